package app.search

import app.booksource2.BookRegistry
import app.booksource2.SearchGroup
import app.grouping.BookGrouper
import tw.pelrira.engine.model.SearchBook

/**
 * Merges the books of one search as they arrive. Each batch also goes to the app's [registry]
 * (the detail page looks a result up there by its group key); [groups] holds this search's books
 * only, the same book found on several sources in one group (BookGrouper: same name, same or no author).
 */
class ResultMerger(private val registry: BookRegistry) {

    /**
     * It uses the registry's keyer, so group keys here are built the same way as the registry's.
     */
    private val grouper = BookGrouper(registry.keyer)

    fun add(books: List<SearchBook>) {
        // The batch is registered before grouping, so every grouped book is already in the
        // registry.
        registry.addBooks(books)
        for (book in books) {
            grouper.add(book, true)
        }
        // Groups are refreshed once per batch, not once per book.
        grouper.refresh()
    }

    /** This search's groups, in the order their books were first found. */
    val groups: List<SearchGroup> get() = grouper.groups.values.toList()
}
