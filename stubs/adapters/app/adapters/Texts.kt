// Adapter: hands on to kotlin.text substringBefore(delimiter) with its default missingDelimiterValue (the $default bridge is synthetic: Java cannot call it)
@file:JvmName("Texts")

package app.adapters

fun substringBefore(text: String, delimiter: Char): String = text.substringBefore(delimiter)
