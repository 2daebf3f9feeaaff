// Adapter: hands on to androidx.compose.ui.graphics.vector.ImageVector.Builder (constructor, addPath) and SolidColor, which take value classes (Dp, Color, PathFillType)
@file:JvmName("Vectors")

package app.adapters

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

fun imageVectorBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    autoMirror: Boolean,
): ImageVector.Builder = ImageVector.Builder(
    name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror,
)

fun addPath(builder: ImageVector.Builder, pathData: List<PathNode>, fill: Brush?): ImageVector.Builder =
    builder.addPath(pathData, DefaultFillType, "", fill)

/**
 * color is Color's packed 64-bit value, not the ARGB int Compose's Color(Long) reads.
 */
fun solidColor(color: Long): SolidColor = SolidColor(Color(color.toULong()))
