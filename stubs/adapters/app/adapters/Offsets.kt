// Adapter: hands on to androidx.compose.ui.geometry.Offset(x, y) and Offset(packedValue), boxed (value class: Java cannot box it)
@file:JvmName("Offsets")

package app.adapters

import androidx.compose.ui.geometry.Offset

fun offset(x: Float, y: Float): Any = Offset(x, y)

fun offset(packedValue: Long): Any = Offset(packedValue)
