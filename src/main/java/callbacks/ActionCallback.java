package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Keyboard action callback (the argument is the KeyboardActionScope); kind 1 is the search field's
 * IME search action, which runs the submit callback.
 */
public final class ActionCallback implements Function1 {
    /**
     * kind is stored but never read; every kind runs its action the same way.
     */
    public final int kind;
    public final Function0 action;

    public ActionCallback(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object scope) {
        // The scope argument is ignored, and the callback always returns Unit.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
