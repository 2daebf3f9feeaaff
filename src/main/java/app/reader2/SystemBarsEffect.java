/*
 * Coroutine body for two effects, chosen by which constructor is used. The view-model form (mode
 * 0) moves the reader to the position that playback reports. The activity form (mode 1) shows or
 * hides the system bars and sets the status-bar appearance. create copies the captured fields into
 * a new instance for each run, and invoke runs that copy's invokeSuspend at once. Neither body
 * suspends, so invoke returns Unit without waiting.
 */
package app.reader2;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import kotlin.ResultKt;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import speech.PlaybackState;

public final class SystemBarsEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int mode;
    public final Object target;
    /**
     * In mode 0 this enables the sync; in mode 1 the light status-bar appearance is set to its
     * negation.
     */
    public final boolean hideBars;
    /**
     * Holds a PlaybackState in mode 0 and a Boolean in mode 1.
     */
    public final MutableState isDark;

    public SystemBarsEffect(Activity activity, boolean hideBars, MutableState isDark, Continuation continuation) {
        super(2, continuation);
        mode = 1;
        target = activity;
        this.hideBars = hideBars;
        this.isDark = isDark;
    }

    public SystemBarsEffect(boolean hideBars, ReaderViewModel viewModel, MutableState isDark, Continuation continuation) {
        super(2, continuation);
        mode = 0;
        this.hideBars = hideBars;
        target = viewModel;
        this.isDark = isDark;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (mode) {
            case 0: {
                ReaderViewModel vm = (ReaderViewModel) target;
                MutableState stateRef = isDark;
                return new SystemBarsEffect(hideBars, vm, stateRef, continuation);
            }
            default:
                return new SystemBarsEffect((Activity) target, hideBars, isDark, continuation);
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        int mode = this.mode;
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (mode) {
            case 0: {
                SystemBarsEffect effect = (SystemBarsEffect) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                // The return value of invokeSuspend is ignored, and Unit is returned directly.
                effect.invokeSuspend(unit);
                return unit;
            }
            default: {
                SystemBarsEffect effect = (SystemBarsEffect) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                effect.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (mode) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure.
                ResultKt.throwOnFailure(result);
                if (hideBars) {
                    State playback = isDark;
                    // Does nothing while playback is stopped.
                    if (!((PlaybackState) playback.getValue()).stopped) {
                        ReaderViewModel vm = (ReaderViewModel) target;
                        int chapterIndex = ((PlaybackState) playback.getValue()).chapterIndex;
                        int position = ((PlaybackState) playback.getValue()).position;
                        MutableStateFlow offset = vm.pageOffset;
                        // Example: playback in chapter 4 while the reader shows page 3 calls
                        // updatePageRange(4, position); if both are 4, only a differing offset is
                        // written.
                        if (chapterIndex != ((Number) vm.currentPage.getValue()).intValue()) {
                            vm.updatePageRange(chapterIndex, position);
                        } else if (((Number) offset.getValue()).intValue() != position) {
                            offset.setValue(position);
                            MutableStateFlow revision = vm.revision;
                            // Revision goes up by one (for example, 7 to 8) only on an in-page
                            // move, not when updatePageRange runs.
                            revision.setValue(((Number) revision.getValue()).intValue() + 1);
                        }
                    }
                }
                return Unit.INSTANCE;
            default: {
                ResultKt.throwOnFailure(result);
                Activity activity = (Activity) target;
                // A null activity or window leaves the bars untouched.
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        View decorView = window.getDecorView();
                        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
                        // True shows the system bars; false hides them.
                        if ((Boolean) isDark.getValue()) {
                            controller.show(WindowInsetsCompat.Type.systemBars());
                        } else {
                            controller.hide(WindowInsetsCompat.Type.systemBars());
                        }
                        // hideBars false requests a light status-bar appearance; true requests the
                        // opposite.
                        controller.setAppearanceLightStatusBars(!hideBars);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
