package app.booksource

import app.booksource2.BookEntity
import app.booksource2.BookRepository
import app.booksource2.ChapterEntity
import app.support.ObjectHolder
import tw.pelrira.engine.internal.js.JsBook
import tw.pelrira.engine.model.BookDetail
import tw.pelrira.engine.model.BookSource
import tw.pelrira.engine.model.Chapter
import tw.pelrira.engine.model.ChapterContent
import tw.pelrira.engine.model.SearchBook

class BookDetailLoader {

    suspend fun loadBookDetail(engine: BookSourceService, source: BookSource, detailUrl: String): BookDetail {
        // The cache is shared across callers, so the read happens under its lock; a miss leaves
        // searchBook null and name and author fall back to empty strings.
        val searchBook = synchronized(engine.bookCache) { engine.bookCache[detailUrl] as SearchBook? }
        val rule = source.ruleBookInfo
        // Any non-blank field counts; a rule object whose fields are all null or blank is treated
        // as no rule, and the detail page is never fetched.
        val hasInfoRule = rule != null && listOf(rule.init, rule.name, rule.author, rule.intro, rule.kind, rule.lastChapter, rule.updateTime, rule.coverUrl, rule.tocUrl, rule.wordCount).any { !it.isNullOrBlank() }
        if (hasInfoRule) {
            val host = createHost(engine, source)
            // The detail URL doubles as book URL and TOC URL until the info rule yields a TOC
            // link.
            host.setBook(JsBook(searchBook?.name ?: "", searchBook?.author ?: "", detailUrl, detailUrl, source.bookSourceUrl, 0, host.vars))
            val fetched = fetchCached(engine, source, detailUrl, host)
            return buildBookDetail(engine, source, detailUrl, fetched, searchBook, host)
        }
        // Without an info rule the detail is built from the cached search result alone.
        return BookDetail(
            sourceUrl = source.bookSourceUrl,
            name = searchBook?.name ?: "",
            author = searchBook?.author ?: "",
            bookUrl = detailUrl,
            tocUrl = detailUrl,
            coverUrl = searchBook?.coverUrl,
            intro = searchBook?.intro,
            kind = searchBook?.kind,
            lastChapter = searchBook?.lastChapter,
            wordCount = searchBook?.wordCount,
        )
    }

    /**
     * Rebuilds engine models from stored entities; only the identifying fields of the book are
     * carried, so cover, intro and similar fields stay unset.
     */
    suspend fun loadChapterFromEntities(book: BookEntity, repository: BookRepository, source: BookSource, chapter: ChapterEntity, contentReplaceRule: String?): ChapterContent {
        val detail = BookDetail(
            sourceUrl = book.sourceUrl,
            name = book.name,
            author = book.author,
            bookUrl = book.bookUrl,
            tocUrl = book.tocUrl,
        )
        val ch = Chapter(index = chapter.index, title = chapter.title, url = chapter.url, isVolume = chapter.isVolume)
        return repository.engine.fetchContent(source, ch, contentReplaceRule, detail)
    }

    suspend fun loadChapterContent(container: ObjectHolder, source: BookSource, chapter: Chapter, contentReplaceRule: String?, detail: BookDetail): ChapterContent {
        return container.primary.fetchContent(source, chapter, contentReplaceRule, detail)
    }
}
