package app.reader2;

import app.layout.LayoutCallbacks;
import app.ui.v2_2;

/**
 * Library layout lambdas of the TextButtonLabel group (R8 merged them in: measure policies placing one measurable with window-inset paddings, foundation/material3 internals on MeasureScope.layout), moved here unchanged; no app code builds kinds 5, 9 and 10.
 * Stays out of the build (README's left-out list).
 */
final class TextButtonLabelLibraryCases {
    /**
     * Picks the case that invoke runs. Only kinds 5, 9 and 10 are handled here.
     */
    final int kind;
    /**
     * In every case, obj is the measure scope, obj2 the single measurable and obj3 the incoming
     * constraints.
     */
    Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 5: {

                // measure the child with the incoming constraints and lay it out at its own size
                j2.u0_2 measureScope = (j2.u0_2) obj;
                // The placeable keeps the exact size the child chose, and that size is reported
                // back unchanged.
                j2.h1_2 placeable = ((j2.r0) obj2).e(((i3.a_2) obj3).a);
                // The width and height reported are those of the placeable, with no alignment
                // lines added.
                return measureScope.F(placeable.a_3, placeable.b, k6.u_2.a, new LayoutCallbacks( 1), new v2_2(placeable,5 ));
            }





            case 9: {

                // measure with extra horizontal room, then report the width without it
                j2.u0_2 measureScope = (j2.u0_2) obj;
                j2.r0 measurable = (j2.r0) obj2;
                i3.a_2 constraints = (i3.a_2) obj3;
                // The inset is converted to pixels from the measure scope, so it scales with
                // screen density.
                int inset = measureScope.K(u0.b_2.a);
                long constraintsValue = constraints.a;
                // Both sides get the inset; an inset of 8 px gives 16 px of extra width allowed to
                // the child.
                int totalInset = inset * 2;
                j2.h1_2 placeable = measurable.e(i3.b_2.i(totalInset, 0, constraintsValue));
                // The reported width is the child's width minus both insets, so a 116 px child
                // with an 8 px inset is reported as 100 px and overflows by 8 px on each side.
                return measureScope.z(placeable.a_3 - totalInset, placeable.b, k6.u_2.a, new u0.a_2( inset, 1, placeable));
            }

            case 10: {

                // measure with extra vertical room, then report the height without it
                j2.u0_2 measureScope = (j2.u0_2) obj;
                j2.r0 measurable = (j2.r0) obj2;
                i3.a_2 constraints = (i3.a_2) obj3;
                // Same as the previous case on the vertical axis: the height is reduced by twice
                // this inset after measuring.
                int inset = measureScope.K(u0.b_2.b);
                // The constraints are read once as their packed long value and then passed on.
                long constraintsValue = constraints.a;
                int totalInset = inset * 2;
                // These are the arguments of the previous case with the two inset positions
                // swapped, so only the vertical room changes.
                j2.h1_2 placeable = measurable.e(i3.b_2.i(0, totalInset, constraintsValue));
                // With an 8 px inset, a child measured 116 px tall is reported as 100 px tall, so
                // it reaches 8 px past the top and bottom of its slot.
                return measureScope.z(placeable.a_3, placeable.b - totalInset, k6.u_2.a, new u0.a_2(inset, 0, placeable));
            }





        }
    }
}
