/*
 * Builds the detail for a book URL, starting from the search result cached under that URL, which
 * is read while holding the cache's lock. If the source's info rule has any content, the page is
 * fetched and parsed through the engine. Otherwise the cached result fills the detail, with empty
 * name and author when nothing was cached.
 */
package app.booksource

import tw.pelrira.engine.internal.js.JsBook
import tw.pelrira.engine.model.BookDetail
import tw.pelrira.engine.model.BookSource
import tw.pelrira.engine.model.SearchBook

class BookDetailLoader {

    suspend fun loadBookDetail(engine: BookSourceService, source: BookSource, detailUrl: String): BookDetail {
        val searchBook = synchronized(engine.searchCache) { engine.searchCache[detailUrl] }
        val rule = source.ruleBookInfo
        // Any one of these ten fields being non-blank enables fetching. A rule whose fields are
        // all null or blank counts as no rule.
        val hasInfoRule = rule != null && listOf(rule.init, rule.name, rule.author, rule.intro, rule.kind, rule.lastChapter, rule.updateTime, rule.coverUrl, rule.tocUrl, rule.wordCount).any { !it.isNullOrBlank() }
        if (hasInfoRule) {
            val host = engine.createHost(source)
            host.book = JsBook(searchBook?.name ?: "", searchBook?.author ?: "", detailUrl, detailUrl, source.bookSourceUrl, 0, host.vars)
            val fetched = engine.fetchCached(source, detailUrl, host)
            return engine.fetchBookInfo(source, detailUrl, fetched, searchBook, host)
        }
        // Without an info rule the detail is built from the cached search result alone.
        return BookDetail(
            source.bookSourceUrl,
            searchBook?.name ?: "",
            searchBook?.author ?: "",
            detailUrl,
            detailUrl,
            searchBook?.coverUrl,
            searchBook?.intro,
            searchBook?.kind,
            searchBook?.lastChapter,
            searchBook?.wordCount,
        )
    }
}
