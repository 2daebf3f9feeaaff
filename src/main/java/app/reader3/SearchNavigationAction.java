/*
 * A no-argument callback whose behaviour is chosen by kind. Kinds 0 and 1, built from a
 * BookEntity, send the book's id to onFound when SettingsKeys.isLocal reports the book as local
 * and to onMissing otherwise. Kind 2, built by the second constructor from a SearchBook and a
 * MutableState holding a Job, cancels that job if there is one and then passes the SearchBook to
 * onFound. onMissing is typed Object because it holds a Function1 for kinds 0–1 and a MutableState
 * for kind 2, so kind and constructor must agree or invoke fails on a cast.
 */
package app.reader3;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.booksource2.BookEntity;
import app.booksource2.SettingsKeys;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

import tw.pelrira.engine.model.SearchBook;


public final class SearchNavigationAction implements Function0 {
    public final int kind;
    /**
     * A BookEntity for kinds 0 and 1 and a SearchBook for kind 2; invoke casts according to kind.
     */
    public final Object target;
    public final Function1 onFound;
    public final Object onMissing;

    /**
     * kind must be 0 or 1 with this constructor; with 2, invoke would cast the Function1 in
     * onMissing to MutableState and throw ClassCastException.
     */
    public SearchNavigationAction(BookEntity bookEntity, Function1 function1, Function1 function12, int i) {
        this.kind = i;
        this.target = bookEntity;
        this.onFound = function1;
        this.onMissing = function12;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    BookEntity book = (BookEntity) this.target;
                    boolean isLocal = SettingsKeys.isLocal(book);
                    String bookId = book.bookId;
                    (isLocal ? this.onFound : (Function1) this.onMissing).invoke(bookId);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    BookEntity book = (BookEntity) this.target;
                    boolean isLocal = SettingsKeys.isLocal(book);
                    String bookId = book.bookId;
                    (isLocal ? this.onFound : (Function1) this.onMissing).invoke(bookId);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The state may hold null when no job is stored, and the cast accepts null.
                    Job job = (Job) ((MutableState) this.onMissing).getValue();
                    if (job != null) {
                        // Cancellation is only requested, with no cause, before onFound runs; the
                        // state itself is not cleared here.
                        job.cancel(null);
                    }
                    SearchBook searchBook = (SearchBook) this.target;
                    this.onFound.invoke(searchBook);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Fixes kind to 2, so invoke always takes the default branch for objects built this way.
     */
    public SearchNavigationAction(Function1 function1, SearchBook searchBook, MutableState mutableState) {
        this.kind = 2;
        this.onFound = function1;
        this.target = searchBook;
        this.onMissing = mutableState;
    }
}
