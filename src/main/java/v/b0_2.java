/*
 * Vertical cross-axis alignment whose offset is always 0: the factor 1 + -1.0f is zero, so every
 * size and placeable height give Math.round(0) = 0. Every b0_2 equals every other, and all share
 * one hash.
 */
package v;

public final class b0_2 extends b_2 {

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof b0_2) {
                l1.i_2 alignment = l1.c_2.n;
                if (alignment.equals(alignment)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int h(int size, i3.m_2 layoutDirection, j2.h1_2 placeable) {
        // For example, size 100 and placeable.b 40 give (1 - 1) * 30 = 0.
        return Math.round((1 + -1.0f) * ((size - placeable.b) / 2.0f));
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(-1.0f);
    }

    @Override
    public final String toString() {
        return "VerticalCrossAxisAlignment(vertical=" + l1.c_2.n + ")";
    }
}
