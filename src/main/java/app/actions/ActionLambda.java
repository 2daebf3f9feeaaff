package app.actions;

import kotlin.jvm.functions.Function0;

/**
 * A semantics action (SemanticsPropertiesKt.onClick): kind 1 (the reader's LambdaDispatcher kind 7)
 * runs the click callback and reports the action as handled.
 */
public final class ActionLambda implements Function0 {
    public final int kind;
    public final Function0 action;

    public ActionLambda(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        // Handled is reported once the callback returns. An exception from the callback propagates
        // instead.
        return Boolean.TRUE;
    }
}
