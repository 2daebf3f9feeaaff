@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.reader2

import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class ZoomAnimationCoroutine(
    private val view: LazyListState,
    private val kind: Int,
    private val index: Int = 0,
) : suspend (CoroutineScope) -> Unit {
    /** LaunchCallback's form (kind 0 next page, 1 previous page); the continuation slot is unused. */
    constructor(view: LazyListState, completion: Continuation<*>?, kind: Int) : this(view, kind)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (kind) {
            0 -> {
                // Viewport height, scrolled by 88 percent
                val w = view.layoutInfo.viewportSize.height * 0.88f
                view.animateScrollBy(w, spring())
            }
            1 -> {
                // The negated height scrolls the same 88 percent distance in the opposite
                // direction.
                val w = -view.layoutInfo.viewportSize.height * 0.88f
                view.animateScrollBy(w, spring())
            }
            else -> {
                // Pending work is dropped only when the position really changes
                view.snapToItemIndexInternal(index, 0, true)
            }
        }
    }
}
