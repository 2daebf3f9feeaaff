package app.reader2

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.dp

/** The paged view's swipes (BoxConstraintsContent): a swipe to the left turns to the next page, to the right to the previous. */
class PageSwipeHandler(private val tapActions: PageTapActions) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // The drag total restarts with each gesture. Moving left is negative, so a drag of -60 dp
        // passes the 48 dp limit and turns to the next page. A drag within ±48 dp does nothing.
        var drag = 0f
        detectHorizontalDragGestures(
            onDragStart = { drag = 0f },
            onDragEnd = {
                if (drag < -48.dp.toPx()) tapActions.onNextPage?.invoke()
                else if (drag > 48.dp.toPx()) tapActions.onPreviousPage?.invoke()
            },
        ) { _, amount -> drag += amount }
    }
}
