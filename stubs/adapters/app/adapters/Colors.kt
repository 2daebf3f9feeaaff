// Adapter: hands on to androidx.compose.ui.graphics.Color.copy(alpha), equals-impl0, toString-impl, luminance, convert(colorSpace) and the Color box (value class: JVM name mangled, box not callable from Java)
@file:JvmName("Colors")

package app.adapters

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.luminance

fun copy(color: Long, alpha: Float): Color = Color(color.toULong()).copy(alpha = alpha)

fun box(color: Long): Any = Color(color.toULong())

fun areEqual(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

fun toString(color: Long): String = Color(color.toULong()).toString()

fun luminance(color: Long): Float = Color(color.toULong()).luminance()

fun convert(color: Long, colorSpace: ColorSpace): Long = Color(color.toULong()).convert(colorSpace).value.toLong()
