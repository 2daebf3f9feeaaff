package search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Click handler; kind 0 is the search button, which runs the submit callback. */
public final class OnClickAction implements Function0 {
    public final int kind;
    public final Function0 action;

    public OnClickAction(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // The action's own result is dropped; the click always returns Unit.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
