package app.reader.report

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.booksource2.BookSourceCollector
import app.core.CoroutineContextHolder
import kotlinx.coroutines.CoroutineScope
import tw.pelrira.engine.model.SearchBook
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The search SearchResultsKt.restartSearch launches for the book picker: searches every enabled
 * source for [name] at once (the container's SearchEngine), its updates collected by
 * ResultEventCollector ([done] and [total] sources, the books of the same name and author into
 * [books]); [searching] is true while it runs.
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
    /**
     * The body starts on the caller's thread without dispatch. The call returns
     * COROUTINE_SUSPENDED if run() suspends, and otherwise returns its result.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    private suspend fun run() {
        // searching is reset in finally, so cancellation or a failed source read still sets it
        // back to false.
        searching.value = true
        try {
            val sources = BookSourceCollector(holder.sources()).collectSources()
            // Only name is passed to the engine. author goes to the collector instead.
            holder.searchEngine.search(sources, listOf(name)).collect(ResultEventCollector(holder, done, total, name, author, books))
        } finally {
            searching.value = false
        }
    }
}
