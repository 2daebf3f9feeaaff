package app.comment

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref

/**
 * FeedEventHandler's last kind, moved here unchanged: androidx.compose.foundation.layout's Box
 * measure policy placing its children (BoxMeasurePolicy and placeInBox are internal to foundation),
 * R8 merged into the group; no app code builds it. Stays out of the build.
 */
internal class FeedEventHandlerLibraryCases(
    private val kind: Int,
    private val state: Any?,
    private val extraState: Any?,
    private val scope: Any?,
    private val callback: Any?,
    private val action: Any?,
    private val aux: Any?
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            // Places the measured children of a Box.
            else -> {
                val placeables = scope as Array<Placeable?>
                val measurables = state as List<Measurable>
                // The constructor slots carry other values than their names say: scope holds the
                // placeables, aux the measure scope, callback and extraState the width and height.
                val measureScope = aux as MeasureScope
                // The Ref elements are read when placement runs, so sizes set after this lambda
                // was built still apply.
                val boxWidth = callback as Ref.IntRef
                val boxHeight = extraState as Ref.IntRef
                val measurePolicy = action as BoxMeasurePolicy
                val placementScope = p1 as Placeable.PlacementScope
                // Each placeable is cast to non-null and paired with the measurable at the same
                // index, so the array must be fully filled and the same length as the list.
                placeables.forEachIndexed { index, placeable ->
                    placementScope.placeInBox(
                        placeable as Placeable,
                        measurables[index],
                        measureScope.layoutDirection,
                        boxWidth.element,
                        boxHeight.element,
                        measurePolicy.alignment
                    )
                }
                return Unit
            }
        }
    }
}
