package app.ui.navigation;

import android.os.BaseBundle;

import app.core.CoroutineContextHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import p4.a0_2;
import p4.j_2;

import search.SearchScreen;

import app.tasks.SuspendTask;

import x0.p_2;

/**
 * Destination for the search route; reads the url argument and wires a suspend task that depends
 * on holder, url and navController.
 */
public final class WebUrlDestination implements Function4 {
    public final CoroutineContextHolder holder;
    public final a0_2 navController;

    public WebUrlDestination(CoroutineContextHolder holder, a0_2 navController) {
        this.holder = holder;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        m.l_2 composable = (m.l_2) scopeArg;
        j_2 it = (j_2) entryArg;
        p_2 composer = (p_2) composerArg;
        ((Integer) changedArg).getClass();
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "it");
        BaseBundle bundle = it.l.a();
        // An absent url argument becomes an empty string, never null.
        String string = bundle != null ? bundle.getString("url") : null;
        if (string == null) {
            string = "";
        }
        CoroutineContextHolder coroutineContextHolder = this.holder;
        a0_2 navHostController = this.navController;
        // The bitwise OR keeps every h/f call evaluated; a short-circuit || would skip slot checks
        // and desynchronise the composer's slot order.
        boolean changed = composer.h(coroutineContextHolder) | composer.f(string) | composer.h(navHostController);
        Object value = composer.L();
        x0.e_2 companion = x0.l_2.a;
        if (changed || value == companion) {
            // Rebuilt whenever any of the three inputs changes, so a new url gets a task bound to
            // that url rather than a stale one.
            value = new SuspendTask(coroutineContextHolder, string, navHostController, 2);
            composer.h0(value);
        }
        Function0 onOpenBook = (Function0) value;
        boolean changed2 = composer.h(navHostController);
        Object value2 = composer.L();
        if (changed2 || value2 == companion) {
            value2 = new NavAction(navHostController, 4);
            composer.h0(value2);
        }
        SearchScreen.SearchContent(string, onOpenBook, (Function0) value2, composer, 0);
        return Unit.INSTANCE;
    }
}
