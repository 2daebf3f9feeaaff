/*
 * Measures one child and reports its size to the parent, clamping the width to the incoming
 * constraints, and hands placement to PlacementBlock. The scroller position, cursor offset,
 * transformed text and layout-result provider are not read by d itself; they reach PlacementBlock
 * through this. equals and hashCode cover all four fields, so two modifiers built from the same
 * inputs compare equal.
 */
package app.ui;

import app.util.d_2;
import app.render.e0_2;
import i3.a_2;
import j2.c0_2;
import j2.h1_2;
import j2.r0;
import j2.t0_2;
import j2.u0_2;
import k6.u_2;
import z6.l_2;

public final class HorizontalScrollLayoutModifier implements c0_2 {
    public final ScrollLayoutState scrollerPosition;
    public final int cursorOffset;
    public final e0_2 transformedText;
    public final y6.a_2 textLayoutResultProvider;

    public HorizontalScrollLayoutModifier(ScrollLayoutState scrollerPosition, int cursorOffset,
            e0_2 transformedText, y6.a_2 textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public final t0_2 d(u0_2 measureScope, r0 measurable, long constraints) {
        long childConstraints;
        // Let the child grow past the max width when its content needs more room
        if (measurable.Y(a_2.g(constraints)) < a_2.h(constraints)) {
            // When Y of g(constraints) is below h(constraints), the child is measured under the
            // incoming constraints unchanged.
            childConstraints = constraints;
        } else {
            childConstraints = a_2.a(constraints, 0, Integer.MAX_VALUE, 0, 0, 13);
        }
        h1_2 placeable = measurable.e(childConstraints);
        // The reported width never exceeds h(constraints), even when the child measured wider. For
        // example, placeable.a_3 = 500 with h = 300 gives a 300-wide layout, and the 200 extra is
        // left for PlacementBlock to handle.
        int width = Math.min(placeable.a_3, a_2.h(constraints));
        // Height is taken straight from the child, without clamping.
        int height = placeable.b;

        // PlacementBlock receives this modifier, the scope, the placeable, the clamped width and
        // 0, which lets its placement step read the scroller position and cursor offset from the
        // modifier.
        PlacementBlock placementBlock = new PlacementBlock(this, measureScope, placeable, width, 0);
        return measureScope.z(width, height, u_2.a, placementBlock);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HorizontalScrollLayoutModifier)) return false;
        HorizontalScrollLayoutModifier that = (HorizontalScrollLayoutModifier) other;
        // Fields are checked in declaration order, and the first mismatch returns false.
        if (!l_2.b(scrollerPosition, that.scrollerPosition)) return false;
        if (cursorOffset != that.cursorOffset) return false;
        if (!l_2.b(transformedText, that.transformedText)) return false;
        if (!l_2.b(textLayoutResultProvider, that.textLayoutResultProvider)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A standard 31-multiplier chain over the same four fields that equals compares, so equal
        // modifiers produce equal hashes; cursorOffset is folded in through d_2.c.
        int result = scrollerPosition.hashCode() * 31;
        result = d_2.c(cursorOffset, result, 31);
        result = (transformedText.hashCode() + result) * 31;
        return textLayoutResultProvider.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "HorizontalScrollLayoutModifier(scrollerPosition=" + scrollerPosition
                + ", cursorOffset=" + cursorOffset
                + ", transformedText=" + transformedText
                + ", textLayoutResultProvider=" + textLayoutResultProvider
                + ")";
    }
}
