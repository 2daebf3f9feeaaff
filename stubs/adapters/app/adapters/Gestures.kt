// Adapter: hands on to androidx.compose.foundation.gestures.detectTapGestures (its default onPress is private; Java cannot pass it)
@file:JvmName("Gestures")

package app.adapters

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun detectTapGestures(
    scope: PointerInputScope,
    onLongPress: ((Offset) -> Unit)?,
    onTap: ((Offset) -> Unit)?,
) = scope.detectTapGestures(onLongPress = onLongPress, onTap = onTap)
