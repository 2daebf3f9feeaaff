package app.search

import app.booksource.BookSourceService
import app.booksource2.DownloadProgress
import app.booksource2.FoundResult
import app.booksource2.SearchUpdate
import book.source.json.SourceException
import java.io.IOException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import tw.pelrira.engine.model.BookSource
import kotlin.coroutines.cancellation.CancellationException

/**
 * Searches many sources at once. [search] asks every source concurrently, for each keyword in turn,
 * and emits the books of each answer as it comes ([FoundResult]) and the counts each time a source
 * ends ([DownloadProgress]: first 0 of all). A source fails when no keyword got an answer from it;
 * a failure by network error or by taking longer than [timeoutMs] also counts as a network failure.
 */
class SearchEngine(private val service: BookSourceService, private val timeoutMs: Long = 30_000L) {

    fun search(sources: List<BookSource>, keywords: List<String>): Flow<SearchUpdate> = channelFlow {
        val total = sources.size
        val counts = Mutex()
        // done, failed and networkFailed change only under counts, so each progress update is
        // consistent even when sources finish together.
        var done = 0
        var failed = 0
        var networkFailed = 0
        send(DownloadProgress(0, total, 0, 0))
        for (source in sources) {
            launch {
                var answered = false
                var error: Throwable? = null
                for (keyword in keywords) {
                    try {
                        // Each keyword gets its own timeout. A source with 3 keywords can take up
                        // to 3 × timeoutMs, which is 90 s at the default.
                        val books = withTimeout(timeoutMs) { service.search(source, keyword) }
                        answered = true
                        if (books.isNotEmpty()) send(FoundResult(source, books))
                    } catch (e: TimeoutCancellationException) {
                        error = e
                    } catch (e: CancellationException) {
                        // The exception is rethrown so that cancelling the collector stops every
                        // source.
                        throw e
                    } catch (e: Throwable) {
                        // Only the last failing keyword's error is kept, and it decides whether a
                        // source with no answer counts as a network failure.
                        error = e
                    }
                }
                counts.withLock {
                    done++
                    if (!answered) {
                        failed++
                        if (isNetworkError(error)) networkFailed++
                    }
                    // The update is sent inside the lock, so done arrives in increasing order.
                    send(DownloadProgress(done, total, failed, networkFailed))
                }
            }
        }
    }

    private fun isNetworkError(error: Throwable?): Boolean =
        error is TimeoutCancellationException || error is IOException || (error is SourceException && error.kind == 4)
}
