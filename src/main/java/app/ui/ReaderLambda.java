package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback over one state, by kind: 13 is the sources screen's search field, which
 * stores the typed text in the query state.
 */
public final class ReaderLambda implements Function1 {
    public final MutableState state;
    public final int kind;

    public ReaderLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Only kind 13 is handled, and every other kind throws. The cast also throws
        // ClassCastException if the value is not a String, so callers must pass text only.
        switch (this.kind) {
            case 13:
                this.state.setValue((String) value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
