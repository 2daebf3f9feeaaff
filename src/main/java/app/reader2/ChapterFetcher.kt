/*
 * Saves a reading position by passing the page range and saved progress to the book repository's
 * updateProgress, returning the outcome as a Result so failures come back as values rather than
 * exceptions.
 */
package app.reader2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ChapterFetcher(
    private val vm: ReaderViewModel,
    private val startPage: Int,
    private val endPage: Int,
    private val savedProgress: String,
) : suspend (CoroutineScope) -> Result<Unit> {
    /** ReaderViewModel.fetchPage's form: the title is null when the chapter list has no entry there. */
    constructor(vm: ReaderViewModel, startPage: Int, endPage: Int, savedProgress: String?, completion: Continuation<*>?) :
        this(vm, startPage, endPage, savedProgress ?: "")

    /**
     * The scope is ignored; invoking the fetcher only runs run.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run(): Result<Unit> {
        // runCatching turns any exception from the container, repository or update into
        // Result.failure.
        return runCatching {
            val container = vm.appContainer
            val repo = container.books()
            val bookId = vm.bookId
            repo.updateProgress(bookId, startPage, endPage, savedProgress)
        }
    }
}
