package app.ui.navigation;

import android.content.Context;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import p4.a0_2;
import p4.b0_2;
import p4.n0_2;
import p4.w_2;

/**
 * Zero-argument nav actions; kinds 0, 1, 2 and 4 each just call b() on the controller.
 */
public final class NavAction implements Function0 {
    public final int kind;
    public final a0_2 navController;

    public NavAction(a0_2 navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        a0_2 navController = this.navController;
        switch (this.kind) {
            case 0:
                navController.b();
                return Unit.INSTANCE;
            case 1:
                navController.b();
                return Unit.INSTANCE;
            case 2:
                navController.b();
                return Unit.INSTANCE;
            case 3:
                NavRouteAction navRouteAction = new NavRouteAction(navController, 5);
                navController.getClass();
                s4.e_2 controllerImpl = navController.b;
                controllerImpl.getClass();
                // Opens search with options from NavRouteAction kind 5, which pops back to the
                // graph start.
                controllerImpl.l("search", p4.g_2.h(navRouteAction));
                return Unit.INSTANCE;
            case 4:
                navController.b();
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
