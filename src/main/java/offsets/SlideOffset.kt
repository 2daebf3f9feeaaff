package offsets

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** The page slide's start or end offset (ContentTransitionSpec): kind 23 a page's width to the right, 20 and 21 to the left. */
class SlideOffset(private val kind: Int) : (IntSize) -> IntOffset {
    /**
     * Every kind other than 23 slides left; e.g. width 1080 gives x 1080 or -1080, and y is always
     * 0.
     */
    override fun invoke(size: IntSize): IntOffset = IntOffset(if (kind == 23) size.width else -size.width, 0)
}
