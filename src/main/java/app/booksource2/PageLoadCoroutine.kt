package app.booksource2

import androidx.compose.runtime.MutableState
import app.core.CoroutineContextHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.withLock

/**
 * Serialized by refreshChaptersLock so overlapping refreshes for the repository run one at a time;
 * any failure from the member refreshChapters is returned as a failed Result, not thrown. The member
 * shadows this extension, so callers import it under another name.
 */
suspend fun BookRepository.refreshChapters(book: BookEntity): Result<Int> =
    refreshChaptersLock.withLock {
        runCatching { refreshChapters(book) }
    }

suspend fun MutableState<Pair<BookEntity?, List<ChapterEntity>>>.load(
        holder: CoroutineContextHolder,
        bookUrl: String,
    ) {
        val result = runCatching {
                val loadedBook = holder.books().getBook(bookUrl)
                loadedBook to holder.books().chapterDao.getChapters(bookUrl)
            }
            // Any failure, including a missing book, resets the state to no book and no chapters.
            value = result.getOrNull() ?: (null to emptyList())
}

/**
 * The table of contents' loader (ui/chapter ChapterScreenKt): loads the book [bookUrl] and its stored
 * chapters into the state it is invoked with. (The caller's lambda-group form passes a continuation.)
 */
class PageLoadCoroutine(
    private val holder: CoroutineContextHolder,
    private val bookUrl: String,
    completion: Continuation<Any?>?,
) : suspend (MutableState<Pair<BookEntity?, List<ChapterEntity>>>) -> Unit {
    override suspend fun invoke(state: MutableState<Pair<BookEntity?, List<ChapterEntity>>>) = state.load(holder, bookUrl)
}
