package app.reader2

import app.animation.FloatFactory
import app.scroll.TextUnits
import app.session.state.ZoomView

internal class ZoomAnimationCoroutine(
    private val view: ZoomView,
    private val kind: Int,
    private val index: Int = 0,
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                // Lower half of the packed size, scrolled by 88 percent
                val w = (view.size().width and 0xFFFFFFFFL).toInt() * 0.88f
                TextUnits.animate(view, w, FloatFactory.spring(0f, 0f, null, 7))
            }
            1 -> {
                // The negated width scrolls the same 88 percent distance in the opposite
                // direction.
                val w = -(view.size().width and 0xFFFFFFFFL).toInt() * 0.88f
                TextUnits.animate(view, w, FloatFactory.spring(0f, 0f, null, 7))
            }
            else -> {
                val pageState = view.pages
                // Pending work is dropped only when the position really changes
                if (pageState.current != index || pageState.pending != 0) {
                    val js = view.pendingJob
                    js.cancel()
                    js.job = null
                }
                pageState.reset(index, 0)
                pageState.pendingPage = null
                view.releaseFocus?.invoke()
            }
        }
    }
}
