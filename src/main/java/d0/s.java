/*
 * Holds nine constructor values. When invoked, it passes eight of them unchanged to j1_2.b,
 * together with the x0.p_2 taken from the first argument and a value computed from changedFlags.
 * The second argument is only checked to be a non-null Integer, and j6.z_2.a is returned when no
 * exception is thrown.
 */
package d0;

public final class s implements y6.e_2 {
    public final String text;
    public final l1.r_2 modifier;
    public final w2.o0_2 textStyle;
    public final int minLines;
    public final boolean singleLine;
    public final int horizontalPadding;
    public final int verticalPadding;
    public final int changedFlags;
    public final int defaultFlags;

    public s(String text, l1.r_2 modifier, w2.o0_2 textStyle, int minLines, boolean singleLine, int horizontalPadding,
            int verticalPadding, int changedFlags, int defaultFlags) {
        this.text = text;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.minLines = minLines;
        this.singleLine = singleLine;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        x0.p_2 composer = (x0.p_2) first;
        ((Integer) second).getClass();
        // The low bit is set before x0.q_2.H sees the value. For changedFlags 6 the input becomes
        // 6 | 1 = 7, while 7 stays 7.
        int changed = x0.q_2.H(changedFlags | 1);
        j1_2.b(text, modifier, this.textStyle, minLines, singleLine, horizontalPadding, verticalPadding, composer, changed,
                defaultFlags);
        return j6.z_2.a;
    }
}
