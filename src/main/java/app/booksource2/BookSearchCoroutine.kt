/*
 * Asks the repository's engine for the chapter list at the search result's bookUrl, using the
 * source this object holds.
 */
package app.booksource2

import tw.pelrira.engine.model.BookSource
import tw.pelrira.engine.model.SearchBook

class BookSearchCoroutine(
    private val owner: BookRepository,
    private val source: BookSource,
    private val searchBook: SearchBook,
) {
    /** 透過書源取得這本書的章節目錄。 */
    suspend fun fetchChapters(): List<BookChapter> = owner.engine.fetchChapterList(source, searchBook.bookUrl)
}
