/*
 * Captures every argument of one t0.c5_2.b call so that invoking it with a composer repeats that
 * call with the same values.
 */
package app.animation;

public final class ContentLambda implements y6.e_2 {
    public final y6.a_2 content;
    public final l1.r_2 modifier;
    public final long contentColor;
    public final long borderColor;
    public final int flags;
    public final float elevation;
    public final y6.c_2 onDismiss;
    public final int changedBits;

    public ContentLambda(y6.a_2 content, l1.r_2 modifier, long contentColor, long borderColor, int flags, float elevation, y6.c_2 onDismiss, int changedBits) {
        this.content = content;
        this.modifier = modifier;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.flags = flags;
        this.elevation = elevation;
        this.onDismiss = onDismiss;
        this.changedBits = changedBits;
    }

    // Recomposes the wrapped content with the stored arguments.
    @Override
    public final Object invoke(Object v1, Object v2) {
        x0.p_2 composer = (x0.p_2) v1;
        // Bit 0 is forced on before the bits pass through x0.q_2.H, so the repeated call never
        // gets a changed value with bit 0 clear.
        int nextChanged = x0.q_2.H(this.changedBits | 1);
        t0.c5_2.b(this.content, this.modifier, this.contentColor, this.borderColor, this.flags, this.elevation, this.onDismiss, composer, nextChanged);
        // Returns j6.z_2.a, whatever c5_2.b did.
        return j6.z_2.a;
    }
}
