/*
 * A no-argument callback that reads the captured book's bookId and passes it to onSelect, then
 * returns Unit. Both kind branches run the same code, so the kind value has no effect on
 * behaviour.
 */
package app.reader3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.booksource2.BookEntity;


public final class ChapterSelectAction implements Function0 {
    public final int kind;
    public final Function1 onSelect;
    public final BookEntity book;

    public ChapterSelectAction(Function1 function1, BookEntity bookEntity, int i) {
        this.kind = i;
        this.onSelect = function1;
        this.book = bookEntity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // The id is read when the callback runs, not when it is built, so it reflects
                    // the book's field at click time.
                    String bookId = this.book.bookId;
                    this.onSelect.invoke(bookId);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String bookId = this.book.bookId;
                    this.onSelect.invoke(bookId);
                    return Unit.INSTANCE;
                }
        }
    }
}
