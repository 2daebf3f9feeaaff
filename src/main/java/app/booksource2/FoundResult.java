/*
 * Pairs a BookSource with the books found in it, as one kind of SearchUpdate. Neither may be null;
 * equality compares the source and the list with equals, and the hash combines both with a factor
 * of 31.
 */
package app.booksource2;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import tw.pelrira.engine.model.BookSource;

public final class FoundResult implements SearchUpdate {
    public final BookSource source;
    public final List books;

    public FoundResult(BookSource source, List books) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(books, "books");
        this.source = source;
        this.books = books;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FoundResult)) {
            return false;
        }
        FoundResult other = (FoundResult) object;
        if (!Intrinsics.areEqual(this.source, other.source)) {
            return false;
        }
        // List equality depends on order and on each book's own equals.
        if (!Intrinsics.areEqual(this.books, other.books)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = source.hashCode() * 31;
        return books.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Printed under the name Found.
        return "Found(source=" + this.source + ", books=" + this.books + ")";
    }
}
