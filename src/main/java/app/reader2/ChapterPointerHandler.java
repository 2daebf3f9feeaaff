/*
 * Installs the reader's tap handling on a pointer input scope. Each invoke hands detectTapGestures
 * two callbacks built from the stored fields. The first is a StateUpdateLambda2 built from the
 * view model, the list state, the drag function and the offset state. The second is an
 * EdgeTapHandler built from the scope, the page actions and the center-tap function. The fields
 * are fixed at construction and are only forwarded.
 */
package app.reader2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.ui.StateUpdateLambda2;
import androidx.compose.ui.input.pointer.PointerInputScope;

/**
 * 點擊手勢處理
 */
public final class ChapterPointerHandler implements PointerInputEventHandler {
    public final ReaderViewModel viewModel;
    /**
     * Holds a LazyListState, which is never called here; it is only forwarded to the
     * StateUpdateLambda2 callback.
     */
    public final androidx.compose.foundation.lazy.LazyListState onTap;
    public final kotlin.jvm.functions.Function2 onDrag;
    public final androidx.compose.runtime.MutableState offsetState;
    public final PageTapActions tapActions;
    public final kotlin.jvm.functions.Function0 onCenterTap;

    public ChapterPointerHandler(ReaderViewModel readerViewModel, androidx.compose.foundation.lazy.LazyListState tapListener, kotlin.jvm.functions.Function2 dragHandler, androidx.compose.runtime.MutableState mutableState, PageTapActions pageTapActions, kotlin.jvm.functions.Function0 centerTap) {
        this.viewModel = readerViewModel;
        this.onTap = tapListener;
        this.onDrag = dragHandler;
        this.offsetState = mutableState;
        this.tapActions = pageTapActions;
        this.onCenterTap = centerTap;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, kotlin.coroutines.Continuation continuation) {
        // The StateUpdateLambda2 (kind 5) handles the long press on a paragraph. EdgeTapHandler maps tap position to page
        // actions or the center tap. A suspended result must go back to the coroutine machinery
        // unchanged.
        Object objDetectTaps = app.adapters.Gestures.detectTapGestures(pointerInputScope, new StateUpdateLambda2(this.viewModel, this.onTap, this.onDrag, this.offsetState, 5), new EdgeTapHandler(pointerInputScope, this.tapActions, this.onCenterTap, 1), continuation);
        if (objDetectTaps == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objDetectTaps;
        }
        // Reached only when detection finished without suspending, so the caller sees Unit as the
        // completed result.
        return kotlin.Unit.INSTANCE;
    }
}
