// Adapter: hands on to androidx.compose.ui.text.TextMeasurer.measure(String, ...) and TextLayoutResult.size.width (JVM names mangled for value-class parameters/results)
@file:JvmName("TextMeasures")

package app.adapters

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle

fun measure(measurer: TextMeasurer, text: String, style: TextStyle, softWrap: Boolean, maxLines: Int): TextLayoutResult =
    measurer.measure(text, style, softWrap = softWrap, maxLines = maxLines)

fun width(result: TextLayoutResult): Int = result.size.width
