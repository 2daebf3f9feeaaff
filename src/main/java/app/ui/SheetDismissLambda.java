package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

/**
 * A no-argument action over one state, by kind: 17 is the book picker's stop button, which cancels
 * the running search job held in the state (nothing when none runs).
 */
public final class SheetDismissLambda implements Function0 {
    public final MutableState state;
    public final int kind;

    public SheetDismissLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 17: {
                Job job = (Job) this.state.getValue();
                if (job != null) {
                    // A null cause uses the default cancellation exception. The job stays in the
                    // state, and cancelling a job that has already finished has no effect.
                    job.cancel((CancellationException) null);
                }
                return Unit.INSTANCE;
            }
            default:
                // Every other kind throws IllegalStateException.
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
