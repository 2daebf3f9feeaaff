// Adapter: hands on to androidx.compose.foundation.layout.Arrangement.spacedBy (Dp parameter: JVM name mangled)
@file:JvmName("Arrangements")

package app.adapters

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
