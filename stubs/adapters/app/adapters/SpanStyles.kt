// Adapter: hands on to the androidx.compose.ui.text.SpanStyle constructor (value-class parameters: Java cannot call it)
@file:JvmName("SpanStyles")

package app.adapters

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.TextUnit

@JvmName("SpanStyle")
fun spanStyle(color: Color, fontSize: TextUnit, background: Color): SpanStyle =
    SpanStyle(color = color, fontSize = fontSize, background = background)
