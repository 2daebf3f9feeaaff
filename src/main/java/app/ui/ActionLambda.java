package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import app.ui.navigation.NavRouteAction;
import app.ui.navigation.ScreenHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click of a bottom-bar tab (kind 10): opens the tab's route with the tab options of
 * NavRouteAction kind 5 (pop up to the start destination saving state, single top, restore state).
 * Kind 5: selects a value (first) into a state (second), e.g. a source card's delete button
 * selecting the source the confirm dialog is for.
 */
public final class ActionLambda implements Function0 {
    public final Object first;
    public final int kind;
    public final Object second;

    public ActionLambda(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.kind == 5) {
            ((MutableState) this.second).setValue(this.first);
            return Unit.INSTANCE;
        }
        NavHostController navController = (NavHostController) this.first;
        ScreenHolder item = (ScreenHolder) this.second;
        navController.navigate(item.route, new NavRouteAction(navController, 5));
        return Unit.INSTANCE;
    }
}
