package ui.chapter

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The table of contents' load effect (ChapterScreen's LaunchedEffect, kind 1): runs the loader
 * (app.booksource2.PageLoadCoroutine) on the state the content reads. The continuation slot is unused.
 */
class SuspendEffect(
    private val loader: suspend (MutableState<Any?>) -> Unit,
    private val state: MutableState<Any?>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope goes unused; the loader suspends in the calling coroutine, so cancelling that
     * coroutine also cancels the load.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        loader(state)
    }
}
