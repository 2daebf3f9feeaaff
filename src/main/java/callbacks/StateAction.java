package callbacks;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click and dismiss callbacks of the comment sheet and dialogs that only write their state: kinds
 * 5, 8, 13 and 14 close a dialog or menu flag, 9 and 15 clear the comment a dialog is open for, 11
 * opens the guidelines, 12 toggles the comment menu; 6 and 7 pick the newest or the popular order.
 */
public final class StateAction implements Function0 {
    public final MutableState state;
    public final int kind;

    public StateAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 5, 6, 8, 13 and 14 all fall to the default and write false, so kind 6 writes false
        // where kind 7 writes true.
        switch (this.kind) {
            case 9:
            case 15:
                // The states of kinds 9 and 15 hold a nullable comment, so null means no dialog is
                // open.
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 7:
            case 11:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                // The state must hold a non-null Boolean, or the cast or unboxing throws.
                this.state.setValue(!((Boolean) this.state.getValue()));
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
