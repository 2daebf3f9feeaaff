// Adapter: hands on to androidx.compose.foundation.layout.PaddingValues(start, top, end, bottom) (Dp parameters: JVM name mangled)
@file:JvmName("Paddings")

package app.adapters

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

fun PaddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
