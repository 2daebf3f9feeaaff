// Adapter: hands on to androidx.compose.ui.graphics.Shape.createOutline(CacheDrawScope.size, layoutDirection, density) and DrawScope.drawOutline(outline, color) with ColorProducer (JVM names mangled for value classes)
@file:JvmName("Outlines")

package app.adapters

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope

fun createOutline(shape: Shape, scope: CacheDrawScope): Outline = shape.createOutline(scope.size, scope.layoutDirection, scope)

fun drawOutline(scope: DrawScope, outline: Outline, color: ColorProducer) = scope.drawOutline(outline, color())
