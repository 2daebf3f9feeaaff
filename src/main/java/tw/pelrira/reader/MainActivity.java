package tw.pelrira.reader;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.k0_2;

import activity.BarStyle;
import activity.DarkModeDetector;
import activity.EdgeToEdgeApi28;
import activity.EdgeToEdgeApi29;
import activity.EdgeToEdgeApi30;
import activity.EdgeToEdgeBase;
import activity.HostActivity;
import activity.ScrimDefaults;

import activitycontent.ContentDefaults;

import composition.ComposableBlock;

import core.AppRoot;

import app.reader2.LambdaDispatcher;

import platformview.ComposeHostView;

import runtime.NullChecks;

import savedstate.SavedStateOwners;

import tw.pelrira.reader.beta.R;

/**
 * Hosts the Compose UI and lets the UI take over the hardware volume keys through
 * volumeKeyHandler.
 */
public final class MainActivity extends HostActivity {

    /**
     * Set from outside this class. While it is null, volume keys keep their default system
     * behavior.
     */
    public LambdaDispatcher volumeKeyHandler;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first style uses zero for both colors and the second uses the scrim defaults. setUp
        // receives them in this order, so swapping them swaps the bar styling.
        BarStyle darkStyle = new BarStyle(0, 0, DarkModeDetector.instance);
        BarStyle lightStyle = new BarStyle(ScrimDefaults.lightScrim, ScrimDefaults.darkScrim, DarkModeDetector.instance);
        View view = getWindow().getDecorView();
        boolean wasDarkTheme = ((Boolean) DarkModeDetector.instance.invoke(view.getResources())).booleanValue();
        // This evaluates the same detector on the same resources as the line above, so both flags
        // always match here.
        boolean isDarkTheme = ((Boolean) DarkModeDetector.instance.invoke(view.getResources())).booleanValue();
        EdgeToEdgeBase enableEdgeToEdgeImpl;
        // Picks the newest edge-to-edge variant the running API level supports. The checks must
        // stay in descending order, or a newer device gets an older path.
        if (Build.VERSION.SDK_INT >= 30) {
            enableEdgeToEdgeImpl = new EdgeToEdgeApi30();
        } else if (Build.VERSION.SDK_INT >= 29) {
            enableEdgeToEdgeImpl = new EdgeToEdgeApi29();
        } else {
            enableEdgeToEdgeImpl = Build.VERSION.SDK_INT >= 28 ? new EdgeToEdgeApi28() : new EdgeToEdgeBase();
        }
        Window window = getWindow();
        NullChecks.checkValue(window, "window");
        // setUp must run before adjustLayout, because the layout step works on a window that is
        // already styled.
        enableEdgeToEdgeImpl.setUp(darkStyle, lightStyle, window, view, wasDarkTheme, isDarkTheme);
        Window window2 = getWindow();
        NullChecks.checkValue(window2, "window");
        enableEdgeToEdgeImpl.adjustLayout(window2);
        // This is the first child of the content frame, which is null until any content view has
        // been set.
        View container = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);

        // Reuse the compose host already set as content, if there is one.
        ComposeHostView composeView;
        if (container instanceof ComposeHostView) {
            composeView = (ComposeHostView) container;
        } else {
            composeView = null;
        }

        ComposableBlock composableLambda = AppRoot.content;
        if (composeView != null) {
            // Reusing the existing host view keeps the composition instead of creating a second
            // view. The method returns early, so the owner tags below are set only for a new view.
            composeView.setParentCompositionContext(null);
            composeView.setContent(composableLambda);
            return;
        }
        ComposeHostView newComposeView = new ComposeHostView(this);
        newComposeView.setParentCompositionContext(null);
        newComposeView.setContent(composableLambda);
        // Attach the view tree owners to the decor view where they are missing.
        View decor = getWindow().getDecorView();
        // The owners are tagged only when absent, so an owner that is already attached is never
        // overwritten. They must be in place before setContentView attaches the Compose view,
        // because the view looks them up on the tree.
        if (k0_2.d(decor) == null) {
            k0_2.h(decor, this);
        }
        if (k0_2.e(decor) == null) {
            decor.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (SavedStateOwners.find(decor) == null) {
            decor.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(newComposeView, ContentDefaults.layoutParams);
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
