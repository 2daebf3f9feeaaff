package app.novel

import android.net.Uri
import app.booksource2.BookEntity
import app.reader2.ReaderViewModel
import app.reader3.BooksViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The app coroutines whose bodies are ImportCoroutine's functions, in the form their Java callers
 * launch them (the continuation slot is unused): kind 2 converts the reader's loaded chapters again
 * after the conversion setting changed (ChapterStateCollector), 5 imports a picked file onto the
 * shelf (LambdaDispatcher kind 10), 6 removes a book from the shelf (SuspendTask case 10).
 */
class NovelTask private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is accepted and dropped, so these constructors match the callers'
     * coroutine form. kind is always the last argument.
     */
    constructor(first: Any?, completion: Continuation<*>?, kind: Int) : this(kind, first, null, null)

    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) : this(kind, first, second, null)

    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) : this(kind, first, second, third)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // Each kind casts its slots to the types its body takes, so slots built with other types
        // throw ClassCastException. An unknown kind throws IllegalStateException.
        when (kind) {
            2 -> ImportCoroutine.updatePageMap(first as ReaderViewModel)
            5 -> ImportCoroutine.importLocalBook(first as BooksViewModel, second as Uri, third as (String) -> Unit)
            6 -> ImportCoroutine.clearCache(first as BooksViewModel, second as BookEntity)
            else -> throw IllegalStateException("NovelTask kind $kind")
        }
    }
}
