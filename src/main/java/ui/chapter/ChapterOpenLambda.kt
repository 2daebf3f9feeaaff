package ui.chapter

import app.booksource2.BookEntity
import app.booksource2.ChapterEntity
import app.core.CoroutineContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Opening a chapter from the table of contents (kind 5): the chapter becomes the book's reading
 * position (at its start), then the reader opens; the reader starts from the saved position, so
 * the write comes first. A failed write still opens the reader.
 */
class ChapterOpenLambda(
    private val scope: CoroutineScope,
    private val onOpenChapter: (String) -> Unit,
    private val bookId: String,
    private val holder: CoroutineContextHolder,
    private val loaded: Pair<BookEntity?, List<ChapterEntity>>?,
    private val kind: Int,
) : (ChapterEntity) -> Unit {
    override fun invoke(chapter: ChapterEntity) {
        scope.launch {
            if (loaded?.first != null) {
                runCatching { holder.books().updateProgress(bookId, chapter.idx, 0, chapter.title) }
            }
            onOpenChapter(bookId)
        }
    }
}
