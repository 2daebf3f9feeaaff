// Adapter: hands on to androidx.compose.ui.input.pointer.PointerInputScope.size (JVM name mangled: getSize-YbymL2g)
@file:JvmName("Pointers")

package app.adapters

import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntSize

fun size(scope: PointerInputScope): IntSize = scope.size
