package ui.chapter

import app.booksource2.BookEntity
import app.booksource2.ChapterEntity
import app.core.CoroutineContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Opening a chapter from the table of contents, the coroutine MultiStepInvoker kind 5 launches
 * (onOpenChapter, bookId, container, the chapter's index, the loaded book and chapters, completion):
 * the chapter becomes the book's reading position (at its start), then the reader opens; the reader
 * starts from the saved position, so the write comes first. A failed write still opens the reader.
 */
class ChapterOpenLambda(
    private val onOpenChapter: (String) -> Unit,
    private val bookId: String,
    private val holder: CoroutineContextHolder,
    private val position: Int,
    private val loaded: Pair<BookEntity?, List<ChapterEntity>>?,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = {
            if (loaded?.first != null) {
                // Null when no chapter has this index; the progress is still written.
                val title = loaded.second.firstOrNull { it.idx == position }?.title
                // runCatching drops any failure of the write, so onOpenChapter still runs.
                runCatching { holder.books().updateProgress(bookId, position, 0, title) }
            }
            onOpenChapter(bookId)
        }
        // Runs the block on the calling thread until it first suspends; it then returns
        // COROUTINE_SUSPENDED.
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}
