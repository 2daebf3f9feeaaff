package app.reader3;

import app.booksource2.BookEntity;

import j6.z_2;

/**
 * Passes the book's id to the callback. Both kinds behave the same way.
 */
public final class ChapterSelectAction implements y6.a_2 {
    public final int kind;
    public final y6.c_2 onSelect;
    public final BookEntity book;

    public ChapterSelectAction(y6.c_2 function1, BookEntity bookEntity, int i) {
        this.kind = i;
        this.onSelect = function1;
        this.book = bookEntity;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                {
                    String bookId = this.book.bookId;
                    this.onSelect.invoke(bookId);
                    return z_2.a;
                }
            default:
                {
                    String bookId = this.book.bookId;
                    this.onSelect.invoke(bookId);
                    return z_2.a;
                }
        }
    }
}
