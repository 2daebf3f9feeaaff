package app.reader.report

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.booksource.BookSourceService
import app.booksource2.BookSourceCollector
import app.core.CoroutineContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import tw.pelrira.engine.model.SearchBook
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The search SearchResultsKt.restartSearch launches for the book picker: searches every enabled
 * source for [name] at once, adds the results to the registry and the books of the same name and
 * author to [books]; [done] counts the sources answered (a failing source counts too), [total] the
 * sources asked, and [searching] is true while it runs.
 */
class RestartSearchBlock(
    private val holder: CoroutineContextHolder,
    private val name: String,
    private val searching: MutableState<Boolean>,
    private val done: MutableIntState,
    private val total: MutableIntState,
    private val author: String,
    private val books: SnapshotStateList<SearchBook>,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    private suspend fun run() {
        searching.value = true
        try {
            val sources = BookSourceCollector(holder.sources()).collectSources()
            done.intValue = 0
            total.intValue = sources.size
            val service = holder.engine.primary as BookSourceService
            coroutineScope {
                for (source in sources) {
                    launch {
                        val found =
                            try {
                                service.search(source, name)
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Throwable) {
                                null
                            }
                        if (found != null) {
                            holder.registry.addBooks(found)
                            SearchResultsKt.addUniqueBooks(holder, name, author, books)
                        }
                        done.intValue += 1
                    }
                }
            }
        } finally {
            searching.value = false
        }
    }
}
