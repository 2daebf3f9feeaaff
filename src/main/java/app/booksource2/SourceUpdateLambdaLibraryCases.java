package app.booksource2;

import app.animation.o6_2;
import app.animation.x6_2;

/**
 * SourceUpdateLambda's default case as R8 merged it in: a material3 Slider semantics block (the
 * value rounded to two decimals, the disabled entry, the set-progress action). No app code builds
 * that kind; it uses the library's obfuscated internals and stays out of the build.
 */
final class SourceUpdateLambdaLibraryCases {
    /**
     * The int enabled is zero for the disabled state. Every call returns unit.
     */
    static Object invoke(Object captured, Object value, int enabled, kotlin.Unit unit) {
        // switch (0) always takes the default branch, so the method runs only that one body.
        switch (0) {
            default:
                    {
                        x6_2 state = (x6_2) captured;
                        t2.z_2 semantics = (t2.z_2) value;
                        // Only the disabled state adds the extra semantics entry.
                        if (enabled == 0) {
                            f7.i_2[] properties = t2.x_2.a;
                            semantics.a(t2.v_2.i, unit);
                        }
                        // Value rounded to two decimals
                        String text = String.valueOf(b7.a_2.H(state.d.g() * 100) / 100.0F);
                        f7.i_2[] properties = t2.x_2.a;
                        t2.y_2 key = t2.v_2.b;
                        f7.i_2 property = t2.x_2.a[0];
                        semantics.a(key, text);
                        // The set-progress action wraps the state as kind 1 of o6_2. It is added
                        // after the value text, whatever enabled is.
                        o6_2 action = new o6_2(state, 1);
                        semantics.a(t2.m_2.i, new t2.a_2(null, action));
                        return unit;
                    }
        }
    }
}
