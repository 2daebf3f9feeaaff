/*
 * Hosts the app's Compose UI and lets an optional handler take over the hardware volume keys.
 * onCreate turns on edge-to-edge drawing, then renders AppContainersKt.sessionCache either in an
 * existing ComposeView or in a new one it installs as content. The key callbacks read
 * volumeKeyHandler again on each event, so a handler assigned at any time applies from the next
 * press.
 */
package tw.pelrira.reader;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import kotlin.jvm.functions.Function2;

import app.di.AppContainersKt;

import app.reader2.LambdaDispatcher;

import tw.pelrira.reader.beta.R;

public final class MainActivity extends ComponentActivity {

    /**
     * Receives the key code of each volume press. While it is null, volume keys get default
     * handling. On key down, its Boolean result decides whether the press is consumed.
     */
    public LambdaDispatcher volumeKeyHandler;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first style uses zero for both colors and the second uses the scrim defaults. enable
        // receives them in this order, so swapping them swaps the bar styling.
        SystemBarStyle darkStyle = SystemBarStyle.auto(0, 0);
        SystemBarStyle lightStyle = SystemBarStyle.auto(EdgeToEdge.getDefaultLightScrim(), EdgeToEdge.getDefaultDarkScrim());
        EdgeToEdge.enable(this, darkStyle, lightStyle);
        // This child is whatever an earlier setContentView installed; with no content set,
        // getChildAt returns null and the instanceof check below fails.
        View container = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        // Reuse the compose host already set as content, if there is one.
        ComposeView composeView;
        if (container instanceof ComposeView) {
            composeView = (ComposeView) container;
        } else {
            composeView = null;
        }
        Function2 composableLambda = AppContainersKt.sessionCache;
        // The early return skips the owner setup and setContentView below, since a reused host is
        // already attached.
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(composableLambda);
            return;
        }
        ComposeView newComposeView = new ComposeView(this);
        newComposeView.setParentCompositionContext(null);
        newComposeView.setContent(composableLambda);
        // Attach the view tree owners to the decor view where they are missing.
        View decor = getWindow().getDecorView();
        // Compose looks these owners up through the view tree when the view attaches, so they are
        // placed before setContentView attaches it.
        if (ViewTreeLifecycleOwner.get(decor) == null) {
            ViewTreeLifecycleOwner.set(decor, this);
        }
        if (ViewTreeViewModelStoreOwner.get(decor) == null) {
            decor.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTreeSavedStateRegistryOwner.get(decor) == null) {
            decor.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(newComposeView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            LambdaDispatcher handler = this.volumeKeyHandler;
            // A handler that returns true stops the press here; false passes it on to
            // super.onKeyDown like any other key.
            if (handler != null && ((Boolean) handler.invoke(keyCode)).booleanValue()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            LambdaDispatcher handler = this.volumeKeyHandler;
            // Key up is consumed whenever a handler is set, without asking it, so a volume key
            // release skips default handling even when the handler declined the matching key down.
            if (handler != null) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }
}
