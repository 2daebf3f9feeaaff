package app.ui

import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import books.BookEntity

/**
 * The candidate line ends that books.BookEntity.findBreaks tries for a text: the ends of the lines its
 * measurer lays the text out in at [width] px with [style].
 */
class BreakFinder(private val width: Int, private val breaker: BookEntity, private val style: TextStyle, private val kind: Int) : (String) -> List<Int> {
    override fun invoke(text: String): List<Int> {
        // A width of 0 or less is measured as 1 px, so maxWidth is never negative.
        val layout = (breaker.first as TextMeasurer).measure(text, style, constraints = Constraints(maxWidth = width.coerceAtLeast(1)))
        // Ends are exclusive offsets in line order, one per laid-out line.
        return (0 until layout.lineCount).map { layout.getLineEnd(it) }
    }
}
