package app.booksource

// Moved out of BookDetailLoader.kt, whose book-info loader the engine needs: these two need the
// data layer (app.booksource2 entities, library.BookRepository, core.BookEngine), not in the build yet.

import app.booksource2.BookEntity
import app.booksource2.BookRepository
import app.booksource2.ChapterEntity
import core.BookEngine
import tw.pelrira.engine.model.BookDetail
import tw.pelrira.engine.model.BookSource
import tw.pelrira.engine.model.Chapter
import tw.pelrira.engine.model.ChapterContent

/**
 * Rebuilds engine models from stored entities; only the identifying fields of the book are
 * carried, so cover, intro and similar fields stay unset.
 */
suspend fun BookDetailLoader.loadChapterFromEntities(book: BookEntity, repository: BookRepository, source: BookSource, chapter: ChapterEntity, contentReplaceRule: String?): ChapterContent {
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

suspend fun BookDetailLoader.loadChapterContent(container: BookEngine, source: BookSource, chapter: Chapter, contentReplaceRule: String?, detail: BookDetail): ChapterContent {
    return container.primary.fetchContent(source, chapter, contentReplaceRule, detail)
}
