/*
 * Builds the search page's result list. When the lazy list's content block runs, it reads the
 * current search state's results and declares one item per entry. Each item is drawn by a
 * SearchResultsList composable that gets the whole list, the open callback and the title cache.
 */
package search;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.comment.ListIndexAccessor;
import app.dispatch.SearchResultsList;
import app.dispatch.SearchUiState;
import app.reader.report.BookTitleCache;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * LazyColumn content of the search page (kind 15): one card per found book group of the current
 * state, opened through onOpen.
 */
public final class SearchListAction implements Function1 {
    public final State state;
    public final Function1 onOpen;
    public final BookTitleCache titleCache;
    public final int kind;

    public SearchListAction(State state, Function1 onOpen, BookTitleCache titleCache, int kind) {
        this.state = state;
        this.onOpen = onOpen;
        this.titleCache = titleCache;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        LazyListScope listScope = (LazyListScope) scope;
        // The State is read at each run of the block, so a new results list rebuilds the items
        // from it.
        List results = ((SearchUiState) this.state.getValue()).results;
        listScope.items(results.size(), null, new ListIndexAccessor(results, 1), (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new SearchResultsList(results, this.onOpen, this.titleCache)));
        return Unit.INSTANCE;
    }
}
