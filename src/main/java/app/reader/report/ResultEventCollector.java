/*
 * Consumes a flow of search updates for one book search. It mirrors download progress into two
 * Compose int states and merges found books into the shared result list. Progress events only
 * touch the counters. Result events first register the books with the view model's registry, then
 * call addUniqueBooks with the search's name, author and list.
 */
package app.reader.report;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.booksource2.DownloadProgress;
import app.booksource2.FoundResult;
import app.booksource2.SearchUpdate;

import app.core.CoroutineContextHolder;

import androidx.compose.runtime.MutableIntState;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.flow.FlowCollector;

public final class ResultEventCollector implements FlowCollector {
    public final CoroutineContextHolder viewModel;
    public final MutableIntState progressDone;
    public final MutableIntState progressTotal;
    public final String bookName;
    public final String author;
    public final SnapshotStateList books;

    public ResultEventCollector(CoroutineContextHolder viewModel, MutableIntState progressDone, MutableIntState progressTotal,
            String bookName, String author, SnapshotStateList books) {
        this.viewModel = viewModel;
        this.progressDone = progressDone;
        this.progressTotal = progressTotal;
        this.bookName = bookName;
        this.author = author;
        this.books = books;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        SearchUpdate event = (SearchUpdate) value;
        // Progress overwrites both counters with the event's absolute values rather than
        // incrementing them; for example, done 3 and total 10 set the states to 3 and 10.
        if (event instanceof DownloadProgress) {
            DownloadProgress progress = (DownloadProgress) event;
            int current = progress.done;
            this.progressDone.setIntValue(current);
            int total = progress.total;
            progressTotal.setIntValue(total);
        } else {
            // Any other event type throws, so each new SearchUpdate subtype must be handled here.
            if (!(event instanceof FoundResult)) {
                throw new NoWhenBranchMatchedException();
            }
            CoroutineContextHolder viewModel = this.viewModel;
            // The found books go into the view model's registry before addUniqueBooks is handed
            // that same view model.
            viewModel.registry.addBooks(((FoundResult) event).books);
            String author = this.author;
            SnapshotStateList books = this.books;
            SearchResultsKt.addUniqueBooks(viewModel, bookName, author, books);
        }
        return Unit.INSTANCE;
    }
}
