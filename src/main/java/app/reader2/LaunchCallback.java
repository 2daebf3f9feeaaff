/*
 * Zero-argument callback that, on each invoke, launches a new ZoomAnimationCoroutine for the
 * captured LazyListState in the captured scope and returns Unit without waiting for it.
 */
package app.reader2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyListState;

/** Launches a list-state task of the given mode in the scope. */
public final class LaunchCallback implements Function0 {
    public final int mode;
    public final CoroutineScope scope;
    public final LazyListState copyAndClose;

    public LaunchCallback(CoroutineScope state, LazyListState copyAndClose, int mode) {
        this.mode = mode;
        this.scope = state;
        this.copyAndClose = copyAndClose;
    }

    @Override
    public final Object invoke() {
        // Mode 0 passes 0 to the coroutine and any other mode passes 1; earlier launches are not
        // cancelled, so rapid invokes can run several coroutines at once.
        switch (mode) {
            case 0: {
                ZoomAnimationCoroutine copyOfSelection = new ZoomAnimationCoroutine(copyAndClose, null, 0);
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, copyOfSelection);
                break;
            }
            default: {
                ZoomAnimationCoroutine copyOfSelection = new ZoomAnimationCoroutine(copyAndClose, null, 1);
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, copyOfSelection);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
