package app.reader2;

import app.layout.LayoutCallbacks;
import app.ui.v2_2;
import androidx.compose.foundation.layout.RowScope;

/**
 * One class holds many small composable bodies and layout functions; kind picks which one runs, so
 * every value passed to the constructor must match a case below or it falls to the default
 * "Button" body.
 */
public final class TextButtonLabel implements kotlin.jvm.functions.Function3 {

    public final int kind;



    /**
     * The number passed here is fixed for the life of the object, since kind is final and read on
     * every call.
     */
    public TextButtonLabel (int i) {


        this.kind=i;




    }



    @Override

    public final Object invoke(Object obj, Object obj2, Object obj3) {


        // Each case casts its three arguments to the types it expects; calling a case with
        // arguments meant for another fails with a ClassCastException.
        switch(this.kind) {


            case 0: {

                RowScope textButtonScope = (RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                // Fails at once if the scope receiver is null, before any drawing is done.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                // Bit 0 of changed together with the 17 mask decides whether anything changed;
                // when nothing did and the composer can skip, the label is not redrawn and R skips
                // the group instead.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // The 6 passed here is the changed mask for the call, and 262142 marks every
                    // optional parameter from the second on as defaulted, so only the text and
                    // composer are given.
                    app.adapters.Material3.Text("下一章", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                // Every body returns the shared unit value, so callers get no result from drawing.
                return kotlin.Unit.INSTANCE;
            }



            case 1: {

                RowScope textButtonScope = (RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    app.adapters.Material3.Text("取消", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }



            case 2: {

                RowScope textButtonScope = (RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    app.adapters.Material3.Text("取消", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }



            case 3: {

                RowScope textButtonScope = (RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    app.adapters.Material3.Text("搜尋", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }



            case 4: {

                RowScope textButtonScope = (RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    app.adapters.Material3.Text("清除", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }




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





            case 6: {

                RowScope textButtonScope = (RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    app.adapters.Material3.Text("移出", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }



            case 7: {

                RowScope textButtonScope = (RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    app.adapters.Material3.Text("取消", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }



            case 8: {

                RowScope textButtonScope = (RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                // Unlike the other cases, this body runs in a badge scope, so the receiver check
                // names Badge instead of TextButton.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textButtonScope, "$this$Badge");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    app.adapters.Material3.Text("新", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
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
                long constraintsValue = constraints.a;
                int totalInset = inset * 2;
                j2.h1_2 placeable = measurable.e(i3.b_2.i(0, totalInset, constraintsValue));
                return measureScope.z(placeable.a_3, placeable.b - totalInset, k6.u_2.a, new u0.a_2(inset, 0, placeable));
            }





            case 11: {

                RowScope textButtonScope = (RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    app.adapters.Material3.Text("取消", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }



            case 12: {

                RowScope textButtonScope = (RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    app.adapters.Material3.Text("刪除", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }



            case 13: {

                RowScope textButtonScope = (RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    app.adapters.Material3.Text("取消", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }



            case 14: {

                RowScope textButtonScope = (RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    app.adapters.Material3.Text("匯入", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }



            case 15: {

                RowScope textButtonScope = (RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    app.adapters.Material3.Text("取消", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }



            case 16: {

                RowScope textButtonScope = (RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    app.adapters.Material3.Text("還原", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }





            default: {

                RowScope textButtonScope = (RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                // The default body checks for a Button receiver, not a TextButton one.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textButtonScope, "$this$Button");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    app.adapters.Material3.Text("完成", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }







        }



    }
}
