/*
 * Coroutine body that refreshes the result list for a book and starts a new search when no listed
 * book comes from a source other than the current one. It first merges books through
 * addUniqueBooks. It then counts the entries whose sourceUrl differs from currentSourceUrl. Only
 * when that count is zero does it call restartSearch with the captured scope, states and progress
 * counters. The body contains no suspension point, so it runs straight through in one call.
 */
package app.reader.report;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;

import tw.pelrira.engine.model.SearchBook;

import app.core.CoroutineContextHolder;

import androidx.compose.runtime.MutableIntState;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SearchBookLookup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SnapshotStateList books;
    public final CoroutineContextHolder viewModel;
    public final String bookName;
    public final String author;
    public final String currentSourceUrl;
    public final CoroutineScope scope;
    public final MutableState primaryState;
    public final MutableState secondaryState;
    public final MutableIntState progressDone;
    public final MutableIntState progressTotal;

    public SearchBookLookup(SnapshotStateList books, CoroutineContextHolder viewModel, String bookName, String author,
            String currentSourceUrl, CoroutineScope scope, MutableState primaryState, MutableState secondaryState, MutableIntState progressDone,
            MutableIntState progressTotal, Continuation continuation) {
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
    public final Continuation create(Object value, Continuation continuation) {
        MutableIntState progressDone = this.progressDone;
        MutableIntState progressTotal = this.progressTotal;
        return new SearchBookLookup(books, viewModel, bookName, author, currentSourceUrl, scope, primaryState,
                secondaryState, progressDone, progressTotal, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        SearchBookLookup lookup = (SearchBookLookup) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lookup.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(result);
        CoroutineContextHolder viewModel = this.viewModel;
        String bookName = this.bookName;
        String author = this.author;
        SnapshotStateList books = this.books;
        SearchResultsKt.addUniqueBooks(viewModel, bookName, author, books);
        // counts the books that come from a source other than the current one
        int otherSources = 0;
        // An empty list skips the loop and leaves the count at zero, so a search restart follows.
        if (books == null || !books.isEmpty()) {
            Iterator iterator = books.iterator();
            while (iterator.hasNext()) {
                // Example: with currentSourceUrl A and books from A, B and B, the count ends at 2
                // and no restart happens; with every book from A it stays 0. A count that wraps
                // negative triggers throwCountOverflow.
                if (!Intrinsics.areEqual(((SearchBook) iterator.next()).sourceUrl, currentSourceUrl) && ++otherSources < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        if (otherSources == 0) {
            String searchAuthor = this.author;
            SnapshotStateList searchBooks = this.books;
            SearchResultsKt.restartSearch(scope, this.primaryState, this.viewModel, this.bookName, secondaryState,
                    progressDone, progressTotal, searchAuthor, searchBooks);
        }
        return Unit.INSTANCE;
    }
}
