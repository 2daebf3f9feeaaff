package app.booksource2

import androidx.compose.runtime.MutableState
import app.core.CoroutineContextHolder
import kotlinx.coroutines.sync.withLock

/**
 * Serialized by refreshChaptersLock so overlapping refreshes for the repository run one at a time;
 * any failure from updateChapters is returned as a failed Result, not thrown.
 */
suspend fun BookRepository.refreshChapters(book: BookEntity): Result<Int> =
    refreshChaptersLock.withLock {
        runCatching { updateChapters(book) }
    }

suspend fun MutableState<Pair<BookEntity?, List<ChapterEntity>>>.load(
        holder: CoroutineContextHolder,
        bookUrl: String,
    ) {
        val result = runCatching {
                val loadedBook = holder.repository.findBookById(bookUrl)
                loadedBook to holder.repository.loadChapters(bookUrl)
            }
            // Any failure, including a missing book, resets the state to no book and no chapters.
            value = result.getOrNull() ?: (null to emptyList())
}
