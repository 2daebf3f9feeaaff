package app.reader.report;

import j1.t_2;

import j6.z_2;

import java.util.Iterator;

import k7.y_2;

import tw.pelrira.engine.model.SearchBook;

import app.core.CoroutineContextHolder;

import x0.a1_2;
import x0.u0_2;

/**
 * Coroutine body taking a scope and a continuation. It refreshes the shown results for bookName
 * and author, then starts a new search only when no listed book comes from a source other than
 * currentSourceUrl.
 */
public final class SearchBookLookup extends p6.i_2 implements y6.e_2 {
    public final t_2 books;
    public final CoroutineContextHolder viewModel;
    public final String bookName;
    public final String author;
    public final String currentSourceUrl;
    public final y_2 scope;
    public final u0_2 primaryState;
    public final u0_2 secondaryState;
    public final a1_2 progressDone;
    public final a1_2 progressTotal;

    public SearchBookLookup(t_2 books, CoroutineContextHolder viewModel, String bookName, String author,
            String currentSourceUrl, y_2 scope, u0_2 primaryState, u0_2 secondaryState, a1_2 progressDone,
            a1_2 progressTotal, n6.c_2 continuation) {
        super(2, continuation);
        this.books = books;
        this.viewModel = viewModel;
        this.bookName = bookName;
        this.author = author;
        this.currentSourceUrl = currentSourceUrl;
        this.scope = scope;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.progressDone = progressDone;
        this.progressTotal = progressTotal;
    }

    @Override
    public final n6.c_2 create(Object value, n6.c_2 continuation) {
        // Every captured field is copied into a fresh instance bound to the new continuation.
        // invoke runs that copy, never this template.
        a1_2 progressDone = this.progressDone;
        a1_2 progressTotal = this.progressTotal;
        return new SearchBookLookup(books, viewModel, bookName, author, currentSourceUrl, scope, primaryState,
                secondaryState, progressDone, progressTotal, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        SearchBookLookup lookup = (SearchBookLookup) create((y_2) value, (n6.c_2) continuation);
        z_2 unit = z_2.a;
        lookup.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure carried in result is rethrown here, before any state is touched.
        j6.a_2.e(result);
        CoroutineContextHolder viewModel = this.viewModel;
        String bookName = this.bookName;
        String author = this.author;
        t_2 books = this.books;
        // The results are refreshed first, so the list is current even when no search follows.
        SearchResultActions.updateResults(viewModel, bookName, author, books);
        // counts the books that come from a source other than the current one
        int otherSources = 0;
        if (books == null || !books.isEmpty()) {
            Iterator iterator = books.iterator();
            while (iterator.hasNext()) {
                // A count that would wrap past Integer.MAX_VALUE takes the throwing branch instead
                // of going negative.
                if (!z6.l_2.b(((SearchBook) iterator.next()).sourceUrl, currentSourceUrl) && ++otherSources < 0) {
                    j8.d_2.L();
                    throw null;
                }
            }
        }
        // Books from another source already give the user alternatives, so the search is skipped.
        // An empty list counts as zero and does start the search.
        if (otherSources == 0) {
            String searchAuthor = this.author;
            t_2 searchBooks = this.books;
            SearchResultActions.startSearch(scope, this.primaryState, this.viewModel, this.bookName, secondaryState,
                    progressDone, progressTotal, searchAuthor, searchBooks);
        }
        return z_2.a;
    }
}
