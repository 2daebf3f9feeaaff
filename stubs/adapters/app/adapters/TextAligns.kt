// Adapter: hands on to androidx.compose.ui.text.style.TextAlign.values() (value class: Java cannot box an Int into a TextAlign)
@file:JvmName("TextAligns")

package app.adapters

import androidx.compose.ui.text.style.TextAlign

/** The boxed TextAlign whose Int value is [value] (TextAlign.Center is 3). */
fun textAlign(value: Int): TextAlign? = TextAlign.values().first { it.hashCode() == value }
