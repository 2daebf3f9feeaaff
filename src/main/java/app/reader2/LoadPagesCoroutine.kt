/*
 * Loads reader data into a ReaderViewModel as a suspend block run in a coroutine scope, choosing
 * its work by pageIndex. A negative index loads the book, its chapters and the saved position into
 * the model's state. A non-negative index loads one chapter's text, builds its page and records a
 * ready or error state in pageStates.
 */
package app.reader2

import app.booksource2.BookEntity
import app.booksource2.ChapterEntity
import app.booksource2.NetworkErrorMessages
import app.novel.ImportCoroutine
import app.reader2.ReaderError
import book.source.json.SourceException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class LoadPagesCoroutine(
    private val owner: ReaderViewModel,
    private val chapter: BookEntity?,
    private val items: List<ChapterEntity>,
    private val pageIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    /** ReaderViewModel's first load: the book, its chapter list and the saved position. */
    constructor(owner: ReaderViewModel, completion: Continuation<*>?) : this(owner, null, emptyList(), -1)

    /** ReaderViewModel.prefetchPage's load of one chapter's text. */
    constructor(owner: ReaderViewModel, chapter: BookEntity?, items: List<ChapterEntity>, pageIndex: Int, completion: Continuation<*>?) :
        this(owner, chapter, items, pageIndex)

    override suspend fun invoke(scope: CoroutineScope) {
        // The first-load constructor passes -1, so it always takes the loadChapter path.
        if (pageIndex < 0) loadChapter() else loadPage()
    }

    suspend fun loadChapter() {
        val model = owner
        val book = model.bookId
        // Lookup failures become null or an empty list, so they end in the not-found branch below.
        val loaded = try {
            model.appContainer.books().getBook(book)
        } catch (_: Throwable) {
            null
        }
        val values = try {
            model.appContainer.books().getChapters(book)
        } catch (_: Throwable) {
            emptyList()
        }
        // A missing book or an empty chapter list sets the not-found flag and changes no other
        // state.
        if (loaded == null || values.isEmpty()) {
            model.bookNotFound.value = true
            return
        }
        model.bookInfo.value = loaded
        model.pageList.value = values
        // Because values is non-empty here, the upper bound is at least 0. A saved index of 12
        // with 10 chapters opens chapter 9, and -3 opens chapter 0.
        val position = loaded.durChapterIndex.coerceIn(
            minimumValue = 0,
            maximumValue = values.size - 1,
        )
        model.currentPage.value = position
        // A negative saved position starts the chapter at its beginning.
        val offset = if (loaded.durChapterPos < 0) 0 else loaded.durChapterPos
        model.pageOffset.value = offset
        model.visibleRange.value = position..position
        model.revision.value = model.revision.value + 1
        // A failed progress write does not stop the chapter from opening
        runCatching {
            model.appContainer.books().updateProgress(loaded.bookId, position, offset, loaded.durChapterTitle)
        }
        model.prefetchPage(position)
        model.prefetchPage(position + 1)
        model.pruneStaleJobs()
    }

    suspend fun loadPage() {
        val model = owner
        val index = pageIndex
        try {
            val value = model.appContainer.books()
                .loadChapterText(chapter!!, items, index)
            model.pendingLoads[index] = value
            // The page is built on Dispatchers.Default, and the result replaces whatever state the
            // index had.
            val page = withContext(Dispatchers.Default) {
                ImportCoroutine.loadPageTexts(model, index, value)
            }
            model.pageStates.update { map -> map + (index to ReadyState(page)) }
        } catch (cancelled: CancellationException) {
            // Drop the placeholder so the page can be requested again
            model.pageStates.update { map ->
                if (map[index] == LoadingState) map - index else map
            }
            // Rethrown so that the cancellation still reaches the caller.
            throw cancelled
        } catch (error: Throwable) {
            // Only a SourceException supplies a verification URL and flag; any other error gets a
            // null URL and false.
            val readerError = error as? SourceException
            model.pageStates.update { map ->
                map + (index to ReaderError(
                    NetworkErrorMessages.toUserMessage(error),
                    readerError?.verificationUrl,
                    NetworkErrorMessages.extractHost(error),
                    readerError != null && readerError.requiresVerification,
                ))
            }
        } finally {
            // This runs on success, error and cancellation, so the index is always removed from
            // loadJobs.
            model.loadJobs.remove(index)
        }
    }
}
