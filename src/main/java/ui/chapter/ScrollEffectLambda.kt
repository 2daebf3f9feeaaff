package ui.chapter

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import app.booksource2.ChapterEntity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * ChapterList's scroll effect: on the first launch, on a jump request (a new scrollRequest), after
 * the order flips or the list size changes, the list scrolls to the current chapter in the order
 * shown. The request handled is kept in [handledRequest]. The continuation slot is unused.
 */
class ScrollEffectLambda(
    private val scrollRequest: Int,
    private val reversed: Boolean,
    private val listState: LazyListState,
    private val chapters: List<*>,
    private val handledRequest: MutableIntState,
    private val currentIndex: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Marks the request handled before scrolling, even when the chapter is not found.
        handledRequest.intValue = scrollRequest
        // Searches the list as passed, so the position is in shown order; -1 when the chapter is
        // absent. Every element must be a ChapterEntity.
        val position = chapters.indexOfFirst { (it as ChapterEntity).idx == currentIndex }
        if (position >= 0) {
            listState.scrollToItem(position)
        }
    }
}
