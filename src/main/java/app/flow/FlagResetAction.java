/*
 * Builds a small callback that performs one action on a shared MutableState, chosen by kind when
 * the callback is invoked. Most kinds write false. Kinds 17, 19, 22, 23 and 28 write true. Kinds
 * 6, 7 and 15 flip the current Boolean. Kinds 11, 21 and 25 write null, and kind 27 writes an
 * empty string. Kind 20 only reads the value.
 */
package app.flow;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class FlagResetAction implements Function0 {
    /**
     * Only 0 to 28 are listed in the switch; any other value reaches default and writes false.
     */
    public final int kind;
    public final MutableState state;

    /**
     * Kind is stored without validation, so an out-of-range value such as 29 or -1 silently
     * behaves as a reset to false.
     */
    public FlagResetAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override public final Object invoke() {
        switch (kind) {
            case 0: state.setValue(Boolean.FALSE); return Unit.INSTANCE;
            case 1: state.setValue(Boolean.FALSE); return Unit.INSTANCE;
            case 2: state.setValue(Boolean.FALSE); return Unit.INSTANCE;
            case 3: state.setValue(Boolean.FALSE); return Unit.INSTANCE;
            case 4: state.setValue(Boolean.FALSE); return Unit.INSTANCE;
            case 5: state.setValue(Boolean.FALSE); return Unit.INSTANCE;
            // Unboxing the current value throws NullPointerException if the state holds null, and
            // ClassCastException if it holds a non-Boolean.
            case 6: state.setValue(!((Boolean) state.getValue())); return Unit.INSTANCE;
            case 7: state.setValue(!((Boolean) state.getValue())); return Unit.INSTANCE;
            case 8: state.setValue(Boolean.FALSE); return Unit.INSTANCE;
            case 9: state.setValue(Boolean.FALSE); return Unit.INSTANCE;
            case 10: state.setValue(Boolean.FALSE); return Unit.INSTANCE;
            // Writing null here means the state is typed to allow null, unlike the Boolean-only
            // toggling kinds.
            case 11: state.setValue(null); return Unit.INSTANCE;
            case 12: state.setValue(Boolean.FALSE); return Unit.INSTANCE;
            case 13: state.setValue(Boolean.FALSE); return Unit.INSTANCE;
            case 14: state.setValue(Boolean.FALSE); return Unit.INSTANCE;
            case 15: state.setValue(!((Boolean) state.getValue())); return Unit.INSTANCE;
            case 16: state.setValue(Boolean.FALSE); return Unit.INSTANCE;
            case 17: state.setValue(Boolean.TRUE); return Unit.INSTANCE;
            // Java matches case labels by value, not position, so this default placed mid-switch
            // still runs only for kinds that no case lists.
            default: state.setValue(Boolean.FALSE); return Unit.INSTANCE;
            case 18: state.setValue(Boolean.FALSE); return Unit.INSTANCE;
            case 19: state.setValue(Boolean.TRUE); return Unit.INSTANCE;
            // Unlike the others, kind 20 writes nothing and returns the current value cast to LayoutCoordinates.
            case 20: return (LayoutCoordinates) state.getValue();
            case 21: state.setValue(null); return Unit.INSTANCE;
            case 22: state.setValue(Boolean.TRUE); return Unit.INSTANCE;
            case 23: state.setValue(Boolean.TRUE); return Unit.INSTANCE;
            case 24: state.setValue(Boolean.FALSE); return Unit.INSTANCE;
            case 25: state.setValue(null); return Unit.INSTANCE;
            case 26: state.setValue(Boolean.FALSE); return Unit.INSTANCE;
            // The empty string shows that this kind's state holds text rather than a flag.
            case 27: state.setValue(""); return Unit.INSTANCE;
            case 28: state.setValue(Boolean.TRUE); return Unit.INSTANCE;
        }
    }
}
