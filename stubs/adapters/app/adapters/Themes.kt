// Adapter: hands on to androidx.compose.foundation.shape.RoundedCornerShape(Dp), the material3 Typography constructor (its defaults are Kotlin-only) and TextStyle.copy (value-class parameters: JVM names mangled)
@file:JvmName("Themes")

package app.adapters

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

fun roundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

/** Typography with these eight styles given and the display, headline large/medium and label medium/small styles at their defaults. */
fun typography(
    headlineSmall: TextStyle,
    titleLarge: TextStyle,
    titleMedium: TextStyle,
    titleSmall: TextStyle,
    bodyLarge: TextStyle,
    bodyMedium: TextStyle,
    bodySmall: TextStyle,
    labelLarge: TextStyle,
): Typography = Typography(
    headlineSmall = headlineSmall, titleLarge = titleLarge, titleMedium = titleMedium, titleSmall = titleSmall,
    bodyLarge = bodyLarge, bodyMedium = bodyMedium, bodySmall = bodySmall, labelLarge = labelLarge,
)

@JvmName("copyFontSizeWeight")
fun copyFontSizeWeight(style: TextStyle, fontSize: TextUnit, fontWeight: FontWeight?): TextStyle =
    style.copy(fontSize = fontSize, fontWeight = fontWeight)

@JvmName("copyFontSizeLineHeight")
fun copyFontSizeLineHeight(style: TextStyle, fontSize: TextUnit, lineHeight: TextUnit): TextStyle =
    style.copy(fontSize = fontSize, lineHeight = lineHeight)
