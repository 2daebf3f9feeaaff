package app.ui.navigation;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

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
            // Kind 5 and the default are library bodies R8 merged in (the controller's back-callback update and
            // its navigator creation; no app code builds them), moved unchanged to NavActionLibraryCases, which
            // stays out of the build.
            default:
                throw new IllegalStateException("NavAction kind " + this.kind);
        }
    }
}
