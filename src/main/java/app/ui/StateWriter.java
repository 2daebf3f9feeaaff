package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Clicks of the Me screen's rows that open a dialog (ComposeScreenLambda): kind 23 the nickname
 * dialog, 24 the delete-account confirm, 26 the about dialog, 27 the disclaimer; each sets the
 * dialog's state to true.
 */
public final class StateWriter implements Function0 {
    public final MutableState state;
    public final int kind;

    public StateWriter(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    /**
     * Every kind behaves the same way. The kind field is not read here, so only the state passed
     * in decides which dialog opens.
     */
    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
