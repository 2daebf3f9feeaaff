package saveable;

import android.view.Window;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * The dispose step of the reader's system-bar effect (app.reader2.LambdaDispatcher kind 4, the only
 * builder, kind 3 here): leaving the reader shows the system bars it hid. A null controller (no
 * activity or window) does nothing.
 */
public final class DisposeCallback implements DisposableEffectResult {
    public final WindowInsetsControllerCompat controller;
    public final Window window;
    public final MutableState state;
    public final int kind;

    public DisposeCallback(WindowInsetsControllerCompat controller, Window window, MutableState state, int kind) {
        this.controller = controller;
        this.window = window;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        // A null controller skips the call, so a missing window leaves nothing to restore.
        if (controller != null) {
            // systemBars covers both the status and navigation bars, so both come back together.
            controller.show(WindowInsetsCompat.Type.systemBars());
        }
    }
}
