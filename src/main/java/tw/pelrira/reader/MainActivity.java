package tw.pelrira.reader;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;

import core.AppRoot;

import app.reader2.LambdaDispatcher;

/**
 * Hosts the Compose UI and lets the UI take over the hardware volume keys through
 * volumeKeyHandler.
 */
public final class MainActivity extends ComponentActivity {

    /**
     * Set from outside this class. While it is null, volume keys keep their default system
     * behavior.
     */
    public LambdaDispatcher volumeKeyHandler;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge to edge with the default bar styles: transparent status bar, scrimmed navigation bar.
        EdgeToEdge.enable(this);
        // Sets the app's root composable as content, reusing a compose view already set as content.
        ComponentActivityKt.setContent(this, null, AppRoot.content);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only volume up and down reach the handler. It consumes the key only when it returns
        // true, so a false result still adjusts the volume.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            LambdaDispatcher handler = this.volumeKeyHandler;
            if (handler != null && ((Boolean) handler.invoke(keyCode)).booleanValue()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        // Any non-null handler swallows the key-up, even one that declined the matching key-down.
        // This keeps a half-handled key pair from reaching the system.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            LambdaDispatcher handler = this.volumeKeyHandler;
            if (handler != null) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }
}
