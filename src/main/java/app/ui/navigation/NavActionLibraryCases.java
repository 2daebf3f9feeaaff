/*
 * Works out whether the back stack holds more than one non-graph entry and publishes that to a
 * callback (kind 5), or, for any other kind, checks two inputs and returns a new b0_2. The
 * constructor stores the controller and the kind, and each invoke call reads the controller
 * afresh.
 */
package app.ui.navigation;

import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import android.content.Context;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Library bodies R8 merged into NavAction (kind 5 and the default; no app code builds them), moved here unchanged.
 * Out of the build: see README's left-out list.
 */
final class NavActionLibraryCases {
    public final int kind;
    public final NavHostController navController;

    NavActionLibraryCases(NavHostController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    public final Object invoke() {
        NavHostController navController = this.navController;
        switch (this.kind) {
            case 5:
                // The flag stays false unless g is true and more than one non-graph entry is
                // counted.
                b.z_2 backCallback = navController.f;
                boolean enabled = navController.g;
                boolean hasMultiple = false;
                if (enabled) {
                    k6.k_2 backStack = navController.b.f;
                    int count;
                    if (backStack != null && backStack.isEmpty()) {
                        count = 0;
                    } else {
                        Iterator it = backStack.iterator();
                        count = 0;
                        // Counts back stack entries that are not graphs
                        while (it.hasNext()) {
                            // ++count < 0 can only be true once count wraps past
                            // Integer.MAX_VALUE, so this branch guards overflow; in a normal run
                            // it just increments.
                            if (!(((p4.j_2) it.next()).b instanceof w_2) && ++count < 0) {
                                j8.d_2.L();
                                throw null;
                            }
                        }
                    }
                    // Example: entries graph, home and detail give count 2, so hasMultiple becomes
                    // true; a lone home entry gives 1 and leaves it false.
                    if (count > 1) {
                        hasMultiple = true;
                    }
                }
                // a is written before c runs, so c sees the new value; a null c only skips the
                // call.
                backCallback.a = hasMultiple;
                z6.j_2 function0 = backCallback.c;
                if (function0 != null) {
                    ((Function0) function0).invoke();
                }
                return Unit.INSTANCE;
            default:
                Context context = navController.a;
                n0_2 navigatorProvider = navController.b.s;
                // Both checks throw before b0_2 is built if the context or the provider is null.
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(navigatorProvider, "navigatorProvider");
                return new b0_2();
        }
    }
}
