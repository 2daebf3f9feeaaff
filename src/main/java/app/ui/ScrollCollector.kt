package app.ui

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.flow.FlowCollector

/** Kind 9 (the search results): once the list scrolls, the keyboard hides and the search field loses focus. */
class ScrollCollector(
    private val keyboard: SoftwareKeyboardController?,
    private val kind: Int,
    private val focus: FocusManager,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // False values do nothing. Focus is cleared even when there is no keyboard controller.
        if (value) {
            keyboard?.hide()
            focus.clearFocus()
        }
    }
}
