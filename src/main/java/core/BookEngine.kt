package core

// The fetcher wrapper R8 merged into app/support/ObjectHolder.kt, moved here as its own class (the
// engine of BookRepository); its members are unchanged but for their types.

import app.booksource.BookDetailLoader
import app.booksource.loadChapterFromEntities
import app.booksource2.BookEntity
import app.booksource2.BookRepository
import app.booksource2.ChapterEntity
import app.booksource.ChineseConverter
import book.source.json.BookFetcher
import book.source.json.SourceException
import tw.pelrira.engine.model.BookDetail
import tw.pelrira.engine.model.BookSource
import tw.pelrira.engine.model.Chapter
import tw.pelrira.engine.model.ChapterContent
import tw.pelrira.engine.model.SearchBook
import verification.VerificationHandler

/** Fetches through [primary]; a source error asking for a human check goes to [secondary]. */
class BookEngine(@JvmField val primary: BookFetcher, @JvmField val secondary: VerificationHandler) : BookFetcher {

    /** Warms up the Simplified/Traditional tables with a sample text (their first use loads them). */
    fun prepare(sample: String) {
        // Both converters are run so that neither pays its table load on a later real call; the
        // results are discarded.
        ChineseConverter.traditionalizer.toTraditional2(sample)
        ChineseConverter.simplifier.toSimplified(sample)
    }

    // Runs the block; on a verifiable source error, asks the handler and retries once if it succeeds.
    suspend fun <T> runSuspending(block: suspend () -> T): T {
        // Assigned only in the catch; a successful block returns straight away.
        val error: SourceException
        try {
            // Only SourceException is caught here; any other exception leaves this method
            // untouched.
            return block()
        } catch (e: SourceException) {
            error = e
        }
        // Only errors that ask for verification and carry a URL are retried; all others propagate
        // unchanged.
        if (!error.requiresVerification) throw error
        val url = error.verificationUrl ?: throw error
        // A false verify result rethrows the first error rather than a new one.
        if (!(secondary as VerificationHandler).verify(url)) throw error
        // The retry runs once; if it fails again, that exception propagates.
        return block()
    }

    /**
     * Only the primary call is wrapped, so a retry repeats the whole request.
     */
    override suspend fun fetchChapterList(source: BookSource, url: BookDetail): List<Chapter> =
        runSuspending { (primary as BookFetcher).fetchChapterList(source, url) }

    override suspend fun fetchContent(source: BookSource, chapter: Chapter, url: String?, detail: BookDetail): ChapterContent =
        runSuspending { (primary as BookFetcher).fetchContent(source, chapter, url, detail) }

    /**
     * getBookInfo goes through here, so its calls get the same verification retry.
     */
    override suspend fun fetchBookInfo(source: BookSource, detail: BookDetail): BookDetail =
        runSuspending { (primary as BookFetcher).fetchBookInfo(source, detail) }

    /** The book page of a search result: only its identifying fields are carried. */
    suspend fun getBookInfo(source: BookSource, searchBook: SearchBook): BookDetail =
        fetchBookInfo(source, BookDetail(searchBook.sourceUrl, searchBook.name, searchBook.author, searchBook.bookUrl, searchBook.bookUrl))

    /** A stored chapter's text: StoredChapterLoader's loadChapterFromEntities, fetched through [repository]'s engine (this one). */
    suspend fun getContent(source: BookSource, book: BookEntity, chapter: ChapterEntity, nextUrl: String?, repository: BookRepository): ChapterContent =
        BookDetailLoader().loadChapterFromEntities(book, repository, source, chapter, nextUrl)
}
