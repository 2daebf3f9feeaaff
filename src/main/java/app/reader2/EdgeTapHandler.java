/*
 * Maps a tap's horizontal position to a page action. ReaderPointerHandler builds it with mode 0
 * and gives it to the tap detector, which calls invoke with the tap Offset. invoke reads the width
 * from the held scope, calls one PageTapActions callback or onCenterTap, and returns Unit.
 */
package app.reader2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;

/**
 * Splits a tap by horizontal thirds of the node width: the left third triggers onPreviousPage, the
 * right third triggers onNextPage, and the middle calls onCenterTap. Both mode branches behave the
 * same way.
 */
public final class EdgeTapHandler implements Function1 {
    /**
     * Picks the switch branch in invoke; any value but 0 takes the default branch.
     */
    public final int mode;

    public final PointerInputScope layoutNode;

    public final PageTapActions tapActions;
    public final Function0 onCenterTap;

    public EdgeTapHandler(PointerInputScope pointerScope, PageTapActions pageTapActions, Function0 function0, int mode) {
        this.mode = mode;
        this.layoutNode = pointerScope;
        this.tapActions = pageTapActions;
        this.onCenterTap = function0;
    }

    @Override
    public final Object invoke(Object o) {
        switch (mode) {
            case 0: {
                // The boundary below is the int in the high 32 bits of the packed size divided by
                // 3, so a width of 900 gives 300.0.
                Offset clickEvent = (Offset) o;
                // 宽度的三分之一
                float menuRatio = (float) ((int) (app.adapters.Pointers.size(layoutNode) >> 32)) / 3.0F;

                // Offset keeps x as float bits in its high 32 bits.
                float x = Float.intBitsToFloat((int) (clickEvent.getPackedValue() >> 32));

                // Both tests are strict, so at width 900 taps at exactly 300 or 600 go to the
                // centre callback.
                if (x < menuRatio) {
                    tapActions.onPreviousPage.invoke();
                } else if (Float.intBitsToFloat((int) (clickEvent.getPackedValue() >> 32)) > menuRatio * 2) {
                    tapActions.onNextPage.invoke();
                } else {
                    onCenterTap.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                Offset clickEvent = (Offset) o;
                float menuRatio = (float) ((int) (app.adapters.Pointers.size(layoutNode) >> 32)) / 3.0F;

                float x = Float.intBitsToFloat((int) (clickEvent.getPackedValue() >> 32));

                if (x < menuRatio) {
                    tapActions.onPreviousPage.invoke();
                } else if (Float.intBitsToFloat((int) (clickEvent.getPackedValue() >> 32)) > menuRatio * 2) {
                    tapActions.onNextPage.invoke();
                } else {
                    onCenterTap.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
