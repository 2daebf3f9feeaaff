package app.grouping;

import app.booksource2.BookKeyGenerator;
import app.booksource2.SearchGroup;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import tw.pelrira.engine.model.SearchBook;

/**
 * Groups search results of the same book found on several sources (BookRegistry's store): results
 * whose name and author give the same key (BookKeyGenerator) share one group, in the order first
 * seen. Adding with refresh deferred leaves the groups as they were until {@link #refresh()}.
 */
public final class BookGrouper {
    public final BookKeyGenerator keyer;
    public final LinkedHashMap<String, List<SearchBook>> results = new LinkedHashMap<>();
    public final LinkedHashMap<String, SearchGroup> groups = new LinkedHashMap<>();

    public BookGrouper(BookKeyGenerator keyer) {
        this.keyer = keyer;
    }

    public void add(SearchBook book, boolean deferRefresh) {
        String key = keyer.makeKey(book.name, book.author);
        List<SearchBook> list = results.computeIfAbsent(key, k -> new ArrayList<>());
        boolean known = false;
        for (SearchBook other : list) {
            known |= other.sourceUrl.equals(book.sourceUrl) && other.bookUrl.equals(book.bookUrl);
        }
        if (!known) {
            list.add(book);
        }
        if (!deferRefresh) {
            refresh();
        }
    }

    public void refresh() {
        groups.clear();
        for (String key : results.keySet()) {
            List<SearchBook> list = results.get(key);
            SearchBook first = list.get(0);
            groups.put(key, new SearchGroup(key, first.name, first.author, new ArrayList<>(list)));
        }
    }
}
