// Adapter: hands on to androidx.compose.ui.graphics.drawscope.DrawScope.drawRect(brush) / drawPath(path, brush) (JVM names mangled)
@file:JvmName("DrawHelper")

package app.draw

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

fun drawRect(scope: DrawScope, brush: Brush) = scope.drawRect(brush)

fun drawPath(scope: DrawScope, path: Path, brush: Brush) = scope.drawPath(path, brush)
