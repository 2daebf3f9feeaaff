package app.ui.navigation;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import android.content.Context;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Zero-argument nav actions; kinds 0, 1, 2 and 4 each just call popBackStack() on the controller.
 */
public final class NavAction implements Function0 {
    public final int kind;
    public final NavHostController navController;

    public NavAction(NavHostController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        NavHostController navController = this.navController;
        switch (this.kind) {
            case 0:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 1:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 2:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 3:
                NavRouteAction navRouteAction = new NavRouteAction(navController, 5);
                navController.getClass();
                // Opens search with options from NavRouteAction kind 5, which pops back to the
                // graph start.
                navController.navigate("search", navRouteAction);
                return Unit.INSTANCE;
            case 4:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 5:
                b.z_2 backCallback = navController.f;
                boolean enabled = navController.g;
                boolean hasMultiple = false;
                if (enabled) {
                    k6.k_2 backStack = navController.b.f;
                    int count;
                    // A non-null empty stack counts 0; a null stack falls to the iterator call.
                    if (backStack != null && backStack.isEmpty()) {
                        count = 0;
                    } else {
                        Iterator it = backStack.iterator();
                        count = 0;
                        // Counts back stack entries that are not graphs
                        while (it.hasNext()) {
                            // Only non-graph entries count; overflow past Int.MAX throws instead
                            // of wrapping.
                            if (!(((p4.j_2) it.next()).b instanceof w_2) && ++count < 0) {
                                j8.d_2.L();
                                throw null;
                            }
                        }
                    }
                    // The back callback is enabled only with more than one real destination, so
                    // the last screen lets system back leave.
                    if (count > 1) {
                        hasMultiple = true;
                    }
                }
                backCallback.a = hasMultiple;
                z6.j_2 function0 = backCallback.c;
                if (function0 != null) {
                    ((Function0) function0).invoke();
                }
                return Unit.INSTANCE;
            default:
                Context context = navController.a;
                n0_2 navigatorProvider = navController.b.s;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(navigatorProvider, "navigatorProvider");
                return new b0_2();
        }
    }
}
