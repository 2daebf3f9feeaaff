package ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click actions that store a captured value in a state holder, picked by kind; kind 24 (the
 * chapter-report form of app.flow.ReaderPreferenceContent) selects its row's report kind.
 */
public final class ValueSetters implements Function0 {
    public final Object value;
    public final int kind;
    public final MutableState state;

    public ValueSetters(Object value, int kind, MutableState state) {
        this.value = value;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 24:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ValueSetters kind " + this.kind);
        }
    }
}
