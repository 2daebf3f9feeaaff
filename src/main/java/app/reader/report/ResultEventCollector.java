package app.reader.report;

import app.booksource2.DownloadProgress;
import app.booksource2.FoundResult;
import events.SearchEvent;

import j1.t_2;

import j6.z_2;

import app.core.CoroutineContextHolder;

import x0.a1_2;

/**
 * Collects search events. Progress events update the done and total counters; found results are
 * appended and the list is refreshed.
 */
public final class ResultEventCollector implements n7.g_2 {
    public final CoroutineContextHolder viewModel;
    public final a1_2 progressDone;
    public final a1_2 progressTotal;
    public final String bookName;
    public final String author;
    public final t_2 books;

    public ResultEventCollector(CoroutineContextHolder viewModel, a1_2 progressDone, a1_2 progressTotal,
            String bookName, String author, t_2 books) {
        this.viewModel = viewModel;
        this.progressDone = progressDone;
        this.progressTotal = progressTotal;
        this.bookName = bookName;
        this.author = author;
        this.books = books;
    }

    @Override
    public final Object c(Object value, n6.c_2 continuation) {
        SearchEvent event = (SearchEvent) value;
        if (event instanceof DownloadProgress) {
            DownloadProgress progress = (DownloadProgress) event;
            int current = progress.current;
            this.progressDone.h(current);
            int total = progress.total;
            progressTotal.h(total);
        } else {
            // Any other event type throws, so each new SearchEvent subtype must be handled here.
            if (!(event instanceof FoundResult)) {
                throw new h5.c_2();
            }
            CoroutineContextHolder viewModel = this.viewModel;
            viewModel.searchResults.add(((FoundResult) event).result);
            String author = this.author;
            t_2 books = this.books;
            SearchResultActions.updateResults(viewModel, bookName, author, books);
        }
        return z_2.a;
    }
}
