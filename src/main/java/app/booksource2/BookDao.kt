package app.booksource2

/** The book DAO as Room declares it (suspend funs); BookStore is its Java implementation. */
interface BookDao {
    suspend fun updateBook(book: BookEntity)
    /**
     * The result is nullable, so an unknown id can be handled without an exception.
     */
    suspend fun getBook(bookId: String): BookEntity?
    suspend fun updateLatest(bookId: String, totalChapters: Int, latestChapterTitle: String?, lastCheckAt: Long, newChapters: Int)
    suspend fun updateProgress(bookId: String, durChapterIndex: Int, durChapterPos: Int, durChapterTitle: String?, lastReadAt: Long)
    suspend fun updateInShelf(bookId: String, inShelf: Boolean, addedAt: Long)
    /**
     * The result is never null by its type, so callers test it for emptiness.
     */
    suspend fun loadPendingSourceUrls(): List<String>
}
