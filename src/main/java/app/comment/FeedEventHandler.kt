/*
 * Turns one callback into two UI event handlers, chosen by kind: kind 0 reports a comment with the
 * chosen reason, and kind 1 maps a tap on a reader page to a title search or a paragraph
 * selection. Every slot is typed Any?, and invoke casts each slot to the type its kind expects, so
 * a slot holds different things for each kind. A slot of the wrong type can fail at those casts.
 * Handled kinds return Unit, and any other kind throws IllegalStateException.
 */
package app.comment

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import app.circle.CircleClient
import app.circle.CircleComment
import app.comment.ReportReason
import app.comment.FeedEventLoad
import pages.LineSegment
import pages.WordSegment
import app.core.CoroutineContextHolder as MessageHost
import app.reader2.PageText
import app.reader2.ReaderViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * For kind 0, the six slots carry the auth error state, the comment, the coroutine scope, the
 * client, the message host and a second state, in the order invoke reads them.
 */
internal class FeedEventHandler(
    private val kind: Int,
    private val state: Any?,
    private val extraState: Any?,
    private val scope: Any?,
    private val callback: Any?,
    private val action: Any?,
    private val aux: Any?
) : Function1<Any?, Any> {
    /** Kind 1, the reader's page tap (ReaderPointerHandler builds it with these six arguments). */
    constructor(
        viewModel: ReaderViewModel,
        performSearch: Function1<*, *>,
        onSelectParagraph: Function2<*, *, *>,
        layoutState: State<*>,
        contentState: State<*>,
        desiredNextIndex: State<*>,
    ) : this(1, layoutState, onSelectParagraph, viewModel, performSearch, desiredNextIndex, contentState)

    override fun invoke(p1: Any?): Any {
        when (kind) {
            // Report of a comment with the chosen reason.
            0 -> {
                val coroutineScope = scope as CoroutineScope
                val authErrorState = state as MutableState<Any?>
                val reason = p1 as ReportReason
                // The auth error is cleared before the report coroutine starts, so an earlier
                // error is not still set while this report runs.
                authErrorState.value = null
                coroutineScope.launch(
                    block = FeedEventLoad(
                        callback as CircleClient,
                        extraState as CircleComment,
                        reason,
                        action as MessageHost,
                        aux as MutableState<Any?>,
                        coroutineScope,
                        null,
                        4
                    )
                )
                return Unit
            }
            // Tap on a page: selects the chapter or the paragraph under the tapped line.
            1 -> {
                // Slots are read as the secondary constructor stored them: scope is the view
                // model, state is the layout, aux is the page text and action is the chapter
                // index.
                val me = scope as ReaderViewModel
                val performSearch = callback as (Int) -> Unit
                val onSelectParagraph = extraState as (Int, Int) -> Unit
                val drawerState = state as State<Any?>
                val textState = aux as State<Any?>
                val desiredNextIndex = action as State<Any?>
                val offset = p1 as Offset
                // Taps do nothing outside the tablet layout. They also do nothing when the layout
                // or the page text is missing, or when no line lies under the tap.
                if (me.isTabletLayout()) {
                    val layout = drawerState.value as LineSegment?
                    if (layout != null) {
                        val content = textState.value as PageText?
                        if (content != null) {
                            // A line matches when the tap's y lies in its band, from top inclusive
                            // to top plus height exclusive, and the first match wins.
                            val line = layout.lines.firstOrNull { offset.y >= (it as WordSegment).top && offset.y < it.top + it.height } as WordSegment?
                            if (line != null) {
                                // A title line sends the current chapter index to the search
                                // callback instead of selecting a paragraph.
                                if (line.isTitle) {
                                    performSearch((desiredNextIndex.value as Number).toInt())
                                } else {
                                    val chapterIndex = (desiredNextIndex.value as Number).toInt()
                                    val starts = content.lineOffsets
                                    val target = line.start
                                    // Last paragraph whose start lies at or before the line's offset.
                                    var paragraphIndex = 0
                                    // Empty offsets leave the index at 0, and a target before the
                                    // first offset also ends at 0.
                                    if (starts.size != 0) {
                                        var high = starts.size - 1
                                        while (paragraphIndex < high) {
                                            // Adding 1 rounds the midpoint up, so setting the
                                            // lower bound to middle always moves it. With starts
                                            // [0, 40, 90] and target 50, it tries index 1 and
                                            // keeps it, then tries 2 and drops it, and ends at 1.
                                            val middle = (paragraphIndex + high + 1) / 2
                                            if (starts[middle] <= target) {
                                                paragraphIndex = middle
                                                continue
                                            }
                                            high = middle - 1
                                        }
                                    }
                                    onSelectParagraph(chapterIndex, paragraphIndex)
                                }
                            }
                        }
                    }
                }
                return Unit
            }
            // The Box placement (androidx.compose.foundation.layout's BoxMeasurePolicy placing its
            // children, R8 merged in; no app code builds it) is moved unchanged to
            // FeedEventHandlerLibraryCases.kt, which stays out of the build.
            else -> throw IllegalStateException("FeedEventHandler kind $kind")
        }
    }
}
