package app.ui;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function0;

/**
 * Progress read by a progress indicator when it draws, by kind: 17 is the book picker's search, the
 * share of sources answered (done over total), 0 while no source is counted.
 */
public final class ProgressLambda implements Function0 {
    public final MutableIntState total;
    public final int kind;
    public final MutableIntState done;

    public ProgressLambda(MutableIntState total, int kind, MutableIntState done) {
        this.total = total;
        this.kind = kind;
        this.done = done;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 17: {
                int all = this.total.getIntValue();
                return all > 0 ? ((float) this.done.getIntValue()) / all : 0.0F;
            }
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
