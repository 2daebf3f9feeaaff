package ui.chapter

import app.core.CoroutineContextHolder
import java.io.File

/**
 * Whether a chapter's text is on the device (kind 3, the table of contents' cached marker): the
 * chapter cache BookRepository.loadChapterText writes, or an imported book's chapter file.
 */
class CachedCheckLambda(
    private val holder: CoroutineContextHolder,
    private val bookId: String,
    private val kind: Int,
) : (Int) -> Boolean {
    /**
     * Either file counts; the app cache is checked first, so the local file lookup runs only when
     * it is missing. Files are named by index, e.g. 12.txt.
     */
    override fun invoke(index: Int): Boolean =
        File(File(holder.app.filesDir, "books/$bookId"), "$index.txt").exists() ||
            File(holder.localStorage.localFile(bookId), "$index.txt").exists()
}
