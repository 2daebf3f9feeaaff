/*
 * Builds the destination body that reads a url argument from the back stack entry and shows
 * SearchContent with it, an open-book task and a back action. The task is a SuspendTask remembered
 * against the holder, the url and the controller, and the back action is NavAction kind 4, which
 * pops the back stack.
 */
package app.ui.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.Composer;

import android.os.BaseBundle;

import app.core.CoroutineContextHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import search.SearchScreen;

import app.tasks.SuspendTask;

public final class WebUrlDestination implements Function4 {
    public final CoroutineContextHolder holder;
    public final NavHostController navController;

    public WebUrlDestination(CoroutineContextHolder holder, NavHostController navController) {
        this.holder = holder;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
        NavBackStackEntry it = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "it");
        BaseBundle bundle = it.getArguments();
        String string = bundle != null ? bundle.getString("url") : null;
        // No bundle or no url argument gives an empty string, so SearchContent always gets a
        // non-null url.
        if (string == null) {
            string = "";
        }
        CoroutineContextHolder coroutineContextHolder = this.holder;
        NavHostController navHostController = this.navController;
        // Bitwise | instead of || runs all three comparisons, so each one records its current
        // value on every pass; short-circuiting would leave later comparisons stale.
        boolean changed = composer.changedInstance(coroutineContextHolder) | composer.changed(string) | composer.changedInstance(navHostController);
        Object value = composer.rememberedValue();
        Object companion = Composer.Companion.getEmpty();
        if (changed || value == companion) {
            value = new SuspendTask(coroutineContextHolder, string, navHostController, 2);
            composer.updateRememberedValue(value);
        }
        Function0 onOpenBook = (Function0) value;
        // This second remembered slot depends only on the controller, so a new url keeps the same
        // back action.
        boolean changed2 = composer.changedInstance(navHostController);
        Object value2 = composer.rememberedValue();
        if (changed2 || value2 == companion) {
            value2 = new NavAction(navHostController, 4);
            composer.updateRememberedValue(value2);
        }
        SearchScreen.SearchContent(string, onOpenBook, (Function0) value2, composer, 0);
        return Unit.INSTANCE;
    }
}
