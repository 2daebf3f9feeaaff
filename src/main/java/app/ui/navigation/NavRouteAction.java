/*
 * Turns a string id or URL into a navigation call on the held NavHostController, or for kind 5
 * configures a NavOptionsBuilder for a navigate call; the kind chosen at construction picks the
 * route prefix. Several kinds share a route: 1 and the default open detail/<id>, while 2 and 6
 * open reader/<id>.
 */
package app.ui.navigation;

import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NavRouteAction implements Function1 {
    public final int kind;
    public final NavHostController navController;

    public NavRouteAction(NavHostController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        NavHostController navController = this.navController;
        switch (this.kind) {
            case 0:
                String url = (String) arg;
                Intrinsics.checkNotNullParameter(url, "url");
                navController.navigate("verify?url=" + Uri.encode(url));
                return unit;
            case 1:
                String it = (String) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                // The id is appended without encoding, so 42 gives detail/42.
                navController.navigate("detail/".concat(it));
                return unit;
            case 2:
                String id = (String) arg;
                Intrinsics.checkNotNullParameter(id, "id");
                navController.navigate("reader/".concat(id));
                return unit;
            case 3:
                String id2 = (String) arg;
                Intrinsics.checkNotNullParameter(id2, "id");
                navController.navigate("toc/".concat(id2));
                return unit;
            case 4:
                String id3 = (String) arg;
                Intrinsics.checkNotNullParameter(id3, "id");
                String route = "reader/".concat(id3);
                // NavLambdaDispatcher kind 4 pops toc/{bookId} inclusively before pushing the
                // reader, removing the chapter list from the back stack.
                NavLambdaDispatcher navLambdaDispatcher = new NavLambdaDispatcher(4);
                navController.getClass();
                Intrinsics.checkNotNullParameter(route, "route");
                navController.navigate(route, navLambdaDispatcher);
                return unit;
            // Kind 5 takes a NavOptionsBuilder, not a string, and serves as the options block of
            // NavAction kind 3's navigate to search.
            case 5:
                NavOptionsBuilder navigate = (NavOptionsBuilder) arg;
                Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
                // findStartDestination follows nested graphs down to their first leaf destination,
                // so the pop target is a screen id, not a graph id.
                NavGraph.Companion graphKey = NavGraph.Companion;
                // Pop target is the start destination id of the current graph; the two setters then set
                // launchSingleTop and restoreState, and navOptions.setSaveState sets saveState.
                navigate.popUpTo(graphKey.findStartDestination(navController.getGraph()).getId(), navOptions -> {
                    navOptions.setSaveState(true);
                    return Unit.INSTANCE;
                });
                navigate.setLaunchSingleTop(true);
                navigate.setRestoreState(true);
                return unit;
            case 6:
                String it2 = (String) arg;
                Intrinsics.checkNotNullParameter(it2, "it");
                navController.navigate("reader/".concat(it2));
                return unit;
            // Kind 7 and any kind not listed above land here.
            default:
                String it3 = (String) arg;
                Intrinsics.checkNotNullParameter(it3, "it");
                navController.navigate("detail/".concat(it3));
                return unit;
        }
    }
}
