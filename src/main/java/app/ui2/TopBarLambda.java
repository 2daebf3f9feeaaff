package app.ui2;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.adapters.Material3;
import app.comment.VerifyComposable;
import app.core.CoroutineContextHolder;
import app.reader3.BooksViewModel;
import app.reader3.ReaderScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The shelf's top bar (a Function2 composable; kind 4): the TopAppBar with the shelf title
 * (ReaderScreensKt.lambda1) and the shelf actions (VerifyComposable kind 1: import a file,
 * check for updates, grid/list toggle), which read the settings and the importing flag.
 */
public final class TopBarLambda implements Function2 {
    public final ManagedActivityResultLauncher launcher;
    public final CoroutineContextHolder holder;
    public final BooksViewModel viewModel;
    public final State settingsState;
    public final State importingState;
    public final int kind;

    /**
     * The five state and service fields are handed unchanged to the actions lambda. kind only
     * selects the branch in invoke.
     */
    public TopBarLambda(ManagedActivityResultLauncher launcher, CoroutineContextHolder holder, BooksViewModel viewModel, State settingsState, State importingState, int kind) {
        this.launcher = launcher;
        this.holder = holder;
        this.viewModel = viewModel;
        this.settingsState = settingsState;
        this.importingState = importingState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        switch (this.kind) {
            case 4:
                // The body runs unless the low two bits of changed equal 2, which marks the call
                // as unchanged and lets the composer skip it. The low bit is passed on as the
                // force flag.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    break;
                }
                // Title and actions are given; the rest keep their defaults (mask 246).
                Material3.TopAppBar((Function2) ReaderScreensKt.lambda1, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1085377052, true, new VerifyComposable(this.launcher, this.holder, this.viewModel, this.settingsState, this.importingState, 1), composer, 54), 0.0F, null, null, null, composer, 3078, 246);
                break;
            default:
                // Only kind 4 is handled here, so any other kind throws on first use.
                throw new IllegalStateException("kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
