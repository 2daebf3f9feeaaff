/*
 * Immutable holder for six float measurements. Neither equals nor hashCode reads elevation, so
 * changing elevation alone never alters either result.
 */
package app.animation;

import app.util.BuilderUtils;

public final class ShapeMetrics
{
    public final float width;
    public final float cornerRadius;
    public final float tension;
    public final float amplitude;
    public final float elevation;
    public final float startAngle;

    public ShapeMetrics(float width, float cornerRadius, float tension, float amplitude, float elevation, float startAngle)
    {
        this.width = width;
        this.cornerRadius = cornerRadius;
        this.tension = tension;
        this.amplitude = amplitude;
        this.elevation = elevation;
        this.startAngle = startAngle;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj) { return true; }

        if (obj == null) { return false; }

        if (obj instanceof ShapeMetrics)
        {
            ShapeMetrics other = (ShapeMetrics)obj;

            // elevation takes no part in equality
            return i3.f_2.b(this.width, other.width)
                    && i3.f_2.b(cornerRadius, other.cornerRadius)
                    && i3.f_2.b(tension, other.tension)
                    && i3.f_2.b(amplitude, other.amplitude)
                    && i3.f_2.b(startAngle, other.startAngle);
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Starts from width's hash times 31 and passes the running value through
        // BuilderUtils.mixHash with cornerRadius, tension and amplitude in that order, each with
        // factor 31. It then adds startAngle's hash.
        return Float.hashCode(startAngle) + BuilderUtils.mixHash(amplitude, BuilderUtils.mixHash(tension, BuilderUtils.mixHash(cornerRadius, Float.hashCode(width) * 31, 31), 31), 31);
    }
}
