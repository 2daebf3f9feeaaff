/*
 * Turns stored book and chapter rows into the engine's model types and fetches one chapter's
 * content. The entity path goes through the repository's engine. The other path takes a model
 * chapter and a detail that are already built and asks the container's primary engine.
 */
package app.booksource

// Moved out of BookDetailLoader.kt, whose book-info loader the engine needs: these two read the
// data layer (app.booksource2 entities, library.BookRepository, core.BookEngine).

import app.booksource2.BookEntity
import app.booksource2.BookRepository
import app.booksource2.ChapterEntity
import core.BookEngine
import tw.pelrira.engine.model.BookDetail
import tw.pelrira.engine.model.BookSource
import tw.pelrira.engine.model.Chapter
import tw.pelrira.engine.model.ChapterContent

suspend fun BookDetailLoader.loadChapterFromEntities(book: BookEntity, repository: BookRepository, source: BookSource, chapter: ChapterEntity, contentReplaceRule: String?): ChapterContent {
    // The detail carries only the source url, name, author, book url and toc url, so the fetch
    // sees no other book field.
    val detail = BookDetail(
        book.sourceUrl,
        book.name,
        book.author,
        book.bookUrl,
        book.tocUrl,
    )
    val ch = Chapter(chapter.idx, chapter.title, chapter.url, chapter.isVolume)
    return repository.engine.fetchContent(source, ch, contentReplaceRule, detail)
}

suspend fun BookDetailLoader.loadChapterContent(container: BookEngine, source: BookSource, chapter: Chapter, contentReplaceRule: String?, detail: BookDetail): ChapterContent {
    return container.primary.fetchContent(source, chapter, contentReplaceRule, detail)
}
