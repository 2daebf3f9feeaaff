/*
 * Zero-argument action that writes one MutableState, choosing the write by the kind fixed at
 * construction; each handled kind returns Unit, and the top bar uses kinds 0 and 1 to open and
 * close its overflow menu.
 */
package app.sync;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class FlagSetterAction implements Function0 {
    public final int kind;
    public final MutableState state;

    public FlagSetterAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kind 0 stores true; kinds 1, 4, 5 and 6 store false; kinds 2, 3 and 7 store null.
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 8:
                // Reads the state as a Number and stores the next Integer, so 3 becomes 4; the
                // state must hold a non-null number or this throws.
                MutableState counter = this.state;
                counter.setValue(Integer.valueOf(((Number)counter.getValue()).intValue() + 1));
                return Unit.INSTANCE;
            case 9:
                // Stores the negation of the current value, so the state must hold a non-null
                // Boolean.
                MutableState toggle = this.state;
                toggle.setValue(Boolean.valueOf(!(Boolean)toggle.getValue()));
                return Unit.INSTANCE;
            case 10:
            case 11:
            // Kinds 10, 11 and any unlisted value throw IllegalStateException naming the kind.
            default:
                throw new IllegalStateException("FlagSetterAction kind " + this.kind + ": library case, moved to FlagSetterActionLibraryCases");
        }
    }
}
