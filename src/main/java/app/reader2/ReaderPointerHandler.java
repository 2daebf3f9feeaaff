/*
 * Pointer input handler for the reader that starts tap-gesture detection on the scope it is given.
 * It passes the tap detector two handlers. One is a FeedEventHandler built from the view model,
 * the gesture and drag callbacks and three shared MutableStates. The other is an EdgeTapHandler in
 * mode 0 built from the same scope, so taps are split by thirds of the width.
 */
package app.reader2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.comment.FeedEventHandler;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

public final class ReaderPointerHandler implements PointerInputEventHandler {
    public final ReaderViewModel viewModel;
    public final Function1 onGesture;
    public final Function2 onDrag;
    public final MutableState gestureState;
    public final MutableState dragState;
    public final MutableState offsetState;
    public final PageTapActions tapActions;
    public final Function0 onCenterTap;

    public ReaderPointerHandler(ReaderViewModel readerViewModel, Function1 function1, Function2 suspendFunction2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, PageTapActions pageTapActions, Function0 function0) {
        this.viewModel = readerViewModel;
        this.onGesture = function1;
        this.onDrag = suspendFunction2;
        this.gestureState = mutableState;
        this.dragState = mutableState2;
        this.offsetState = mutableState3;
        this.tapActions = pageTapActions;
        this.onCenterTap = function0;
    }

    @Override
    public final Object invoke(PointerInputScope pointerScope, Continuation continuation) {
        Object result = app.adapters.Gestures.detectTapGestures(pointerScope,
                (Function1) new FeedEventHandler(viewModel, onGesture, onDrag, gestureState, dragState, offsetState),
                new EdgeTapHandler(pointerScope, tapActions, onCenterTap, 0), continuation);
        // Suspending-call convention: COROUTINE_SUSPENDED is passed straight back so the caller
        // can resume later, and any completed result is replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
