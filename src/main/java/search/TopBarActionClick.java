package search;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Click of a top bar's action button (lambdas.ComposeLambda 2): runs the action. */
public final class TopBarActionClick implements Function0 {
    public final RowScope scope;
    public final Function0 action;

    public TopBarActionClick(RowScope scope, Function0 action) {
        this.scope = scope;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Runs the action and returns Unit, dropping the action's own result.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
