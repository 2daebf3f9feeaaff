package app.reader3;

import app.booksource2.BookEntity;
import app.booksource2.SettingsKeys;

import j6.z_2;

import k7.e1_2;

import tw.pelrira.engine.model.SearchBook;

import x0.u0_2;

/**
 * Kinds 0 and 1 send the book id to onFound when the book is local and to onMissing otherwise, so
 * onMissing must hold a callback. Kind 2 holds a job state in onMissing instead.
 */
public final class SearchNavigationAction implements y6.a_2 {
    public final int kind;
    public final Object target;
    public final y6.c_2 onFound;
    public final Object onMissing;

    public SearchNavigationAction(BookEntity bookEntity, y6.c_2 function1, y6.c_2 function12, int i) {
        this.kind = i;
        this.target = bookEntity;
        this.onFound = function1;
        this.onMissing = function12;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                {
                    BookEntity book = (BookEntity) this.target;
                    boolean isLocal = SettingsKeys.isLocal(book);
                    String bookId = book.bookId;
                    (isLocal ? this.onFound : (y6.c_2) this.onMissing).invoke(bookId);
                    return z_2.a;
                }
            case 1:
                {
                    BookEntity book = (BookEntity) this.target;
                    boolean isLocal = SettingsKeys.isLocal(book);
                    String bookId = book.bookId;
                    (isLocal ? this.onFound : (y6.c_2) this.onMissing).invoke(bookId);
                    return z_2.a;
                }
            default:
                {
                    // Any running job in the state is cancelled first, and only then is the search
                    // result handed on. An empty state skips the cancel.
                    e1_2 job = (e1_2) ((u0_2) this.onMissing).getValue();
                    if (job != null) {
                        job.f(null);
                    }
                    SearchBook searchBook = (SearchBook) this.target;
                    this.onFound.invoke(searchBook);
                    return z_2.a;
                }
        }
    }

    public SearchNavigationAction(y6.c_2 function1, SearchBook searchBook, u0_2 mutableState) {
        this.kind = 2;
        this.onFound = function1;
        this.target = searchBook;
        this.onMissing = mutableState;
    }
}
