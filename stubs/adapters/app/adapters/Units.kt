// Adapter: hands on to BoxWithConstraintsScope.constraints, Constraints.maxWidth/maxHeight and Density.toPx (value-class members: JVM names mangled)
@file:JvmName("Units")

package app.adapters

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

fun constraints(scope: BoxWithConstraintsScope): Constraints = scope.constraints

@JvmName("maxWidth")
fun maxWidth(constraints: Constraints): Int = constraints.maxWidth

@JvmName("maxHeight")
fun maxHeight(constraints: Constraints): Int = constraints.maxHeight

@JvmName("toPx")
fun toPx(density: Density, sp: TextUnit): Float = with(density) { sp.toPx() }

@JvmName("toPx")
fun toPx(density: Density, dp: Dp): Float = with(density) { dp.toPx() }
