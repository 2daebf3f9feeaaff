package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 5: selects a value (first) into a state (second), e.g. a source card's delete button
 * selecting the source the confirm dialog is for.
 */
public final class ActionLambda implements Function0 {
    public final Object first;
    public final int kind;
    public final Object second;

    /**
     * Argument order is value, kind, then the state it is written into.
     */
    public ActionLambda(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only kind 5 is handled. Any other kind throws on first invoke instead of silently doing
        // nothing.
        if (this.kind == 5) {
            ((MutableState) this.second).setValue(this.first);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("ActionLambda kind " + this.kind);
    }
}
