/*
 * Collects SearchBook results into groups through a BookGrouper that shares this registry's key
 * generator, and looks groups up by id; both methods lock the registry, so lookups made through it
 * don't interleave with a batch being added.
 */
package app.booksource2;

import kotlin.jvm.internal.Intrinsics;
import app.grouping.BookGrouper;

import java.util.LinkedHashMap;
import java.util.List;

import tw.pelrira.engine.model.SearchBook;

public final class BookRegistry {
    public static final StoreCompanion Companion = new StoreCompanion();
    public final BookKeyGenerator keyer;
    public final BookGrouper store;

    public BookRegistry(BookKeyGenerator keyer) {
        this.keyer = keyer;
        store = new BookGrouper(keyer);
    }

    public final synchronized void addBooks(List books) {
        Intrinsics.checkNotNullParameter(books, "books");
        for (SearchBook book : (List<SearchBook>) books) {
            store.add(book, true);
        }
        // Refreshes once per batch, after every book has been added.
        store.refresh();
    }

    public final synchronized SearchGroup getGroup(String bookId) {
        Intrinsics.checkNotNullParameter(bookId, "bookId");
        return (SearchGroup) ((LinkedHashMap) store.groups).get(bookId);
    }
}
