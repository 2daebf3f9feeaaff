/*
 * Cross-axis alignment that places a child horizontally by delegating to the stored l1.d_2 value.
 * Two instances are equal when z6.l_2.b accepts their stored values, and the hash also comes from
 * that value.
 */
package v;

public final class a0_2 extends b_2 {
    public final l1.d_2 i;

    public a0_2(l1.h_2 horizontal) {
        this.i = horizontal;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof a0_2) {
                a0_2 otherAlignment = (a0_2) other;
                if (!z6.l_2.b(this.i, otherAlignment.i)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int h(int size, i3.m_2 layoutDirection, j2.h1_2 placeable) {
        // The offset is i.a applied to the placeable's a_3 field, the available size and the
        // layout direction.
        return this.i.a(placeable.a_3, size, layoutDirection);
    }

    @Override
    public final int hashCode() {
        return this.i.hashCode();
    }

    @Override
    public final String toString() {
        return "HorizontalCrossAxisAlignment(horizontal=" + this.i + ")";
    }
}
