package app.ui.navigation;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import p4.a0_2;
import p4.e0_2;
import p4.o0_2;
import p4.w_2;

/**
 * One-argument nav actions; most take an id or url and navigate to a route built from it.
 */
public final class NavRouteAction implements Function1 {
    public final int kind;
    public final a0_2 navController;

    public NavRouteAction(a0_2 navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        a0_2 navController = this.navController;
        switch (this.kind) {
            case 0:
                String url = (String) arg;
                Intrinsics.checkNotNullParameter(url, "url");
                // Uri.encode keeps reserved characters in the url from breaking the query string.
                a0_2.a(navController, "verify?url=" + Uri.encode(url));
                return unit;
            case 1:
                String it = (String) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                a0_2.a(navController, "detail/".concat(it));
                return unit;
            case 2:
                String id = (String) arg;
                Intrinsics.checkNotNullParameter(id, "id");
                a0_2.a(navController, "reader/".concat(id));
                return unit;
            case 3:
                String id2 = (String) arg;
                Intrinsics.checkNotNullParameter(id2, "id");
                a0_2.a(navController, "toc/".concat(id2));
                return unit;
            case 4:
                String id3 = (String) arg;
                Intrinsics.checkNotNullParameter(id3, "id");
                String route = "reader/".concat(id3);
                NavLambdaDispatcher navLambdaDispatcher = new NavLambdaDispatcher(4);
                navController.getClass();
                Intrinsics.checkNotNullParameter(route, "route");
                s4.e_2 controllerImpl = navController.b;
                controllerImpl.getClass();
                // Opening the reader from the chapter list pops up to toc/{bookId} inclusive via
                // dispatcher kind 4, so back skips the list.
                controllerImpl.l(route, p4.g_2.h(navLambdaDispatcher));
                return unit;
            case 5:
                e0_2 navigate = (e0_2) arg;
                Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
                int graphKey = w_2.k;
                // Pop target is the start destination id of the current graph; b and c then set
                // launchSingleTop and restoreState, and navOptions.b sets saveState.
                navigate.d = p4.g_2.a(navController.b.h()).b.a;
                navigate.f = false;
                o0_2 navOptions = new o0_2();
                navOptions.b = true;
                navigate.f = navOptions.a;
                navigate.g = navOptions.b;
                navigate.b = true;
                navigate.c = true;
                return unit;
            case 6:
                String it2 = (String) arg;
                Intrinsics.checkNotNullParameter(it2, "it");
                a0_2.a(navController, "reader/".concat(it2));
                return unit;
            default:
                String it3 = (String) arg;
                Intrinsics.checkNotNullParameter(it3, "it");
                a0_2.a(navController, "detail/".concat(it3));
                return unit;
        }
    }
}
