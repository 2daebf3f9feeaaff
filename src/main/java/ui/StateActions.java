package ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click actions on one state holder, picked by kind; kind 25 (the Me screen's reading-defaults row,
 * app.flow.ReaderPreferenceContent) opens the defaults sheet by setting its flag.
 */
public final class StateActions implements Function0 {
    public final MutableState state;
    public final int kind;

    public StateActions(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 25:
                // Only ever sets true; nothing here clears the flag.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                // Any other kind throws, naming it.
                throw new IllegalStateException("StateActions kind " + this.kind);
        }
    }
}
