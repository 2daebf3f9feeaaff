package callbacks;

import androidx.compose.runtime.State;

import app.dispatch.SearchUiState;

import kotlin.jvm.functions.Function0;

/**
 * Progress read by a progress indicator when it draws; kind 3 is the search progress: the share of
 * sources done, 0 while no source is counted.
 */
public final class ProgressLambda implements Function0 {
    public final State state;
    public final int kind;

    public ProgressLambda(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        SearchUiState value = (SearchUiState) this.state.getValue();
        // The float cast must come first, or integer division gives 0 until done reaches total;
        // e.g. done 3 of total 12 gives 0.25.
        return value.total > 0 ? ((float) value.done) / value.total : 0.0F;
    }
}
