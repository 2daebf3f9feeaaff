package search;

import androidx.compose.runtime.State;

import app.booksource2.AppSettings;
import app.dispatch.SearchUiState;
import app.dispatch.SearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Search page clicks on the view model: kind 0 flips "also search the simplified keyword" (state
 * holds the AppSettings), kind 1 searches the submitted query again (state holds the SearchUiState).
 */
public final class SearchAction implements Function0 {
    public final SearchViewModel viewModel;
    public final State state;
    public final int kind;

    public SearchAction(SearchViewModel viewModel, State state, int kind) {
        this.viewModel = viewModel;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Reads the setting at click time, so the flip uses the current value rather than
                // one captured earlier.
                this.viewModel.setSimplified(!((AppSettings) this.state.getValue()).searchSimplified);
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 reads state as a SearchUiState; a state of another type
                // throws ClassCastException.
                this.viewModel.search(((SearchUiState) this.state.getValue()).searched);
                return Unit.INSTANCE;
        }
    }
}
