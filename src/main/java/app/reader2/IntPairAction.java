/*
 * Forwards a pair of integers, an index and a position, to ReaderScreensKt.selectChapter together
 * with the captured view model, holder and two states.
 */
package app.reader2;

import app.core.CoroutineContextHolder;

public final class IntPairAction implements kotlin.jvm.functions.Function2 {
    /**
     * Mode 0 and every other mode make the same selectChapter call.
     */
    public final int mode;
    public final ReaderViewModel state;
    public final CoroutineContextHolder scrollState;
    public final androidx.compose.runtime.MutableState pageIndex;
    public final androidx.compose.runtime.MutableState pageCount;

    public IntPairAction(ReaderViewModel state, CoroutineContextHolder scrollState, androidx.compose.runtime.MutableState pageIndex, androidx.compose.runtime.MutableState pageCount, int mode) {
        this.mode = mode;
        this.state = state;
        this.scrollState = scrollState;
        this.pageIndex = pageIndex;
        this.pageCount = pageCount;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int mode = this.mode;
        int index = (Integer) first;
        Integer position = (Integer) second;
        // Unboxing the second argument here makes a null position throw NullPointerException
        // before any call.
        position.intValue();
        switch (mode) {
            case 0:
                ReaderScreensKt.selectChapter(state, scrollState, pageIndex, pageCount, index, position);
                break;
            default:
                ReaderScreensKt.selectChapter(state, scrollState, pageIndex, pageCount, index, position);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
