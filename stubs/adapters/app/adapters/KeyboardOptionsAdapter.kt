// Adapter: hands on to the androidx.compose.foundation.text.KeyboardOptions constructor (ImeAction value class: constructor synthetic to Java)
@file:JvmName("KeyboardOptionsAdapter")

package app.adapters

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction

private val imeActions = listOf(
    ImeAction.Unspecified, ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search,
    ImeAction.Send, ImeAction.Previous, ImeAction.Next, ImeAction.Done,
)

/** [imeAction] is the ImeAction's Int value (ImeAction.Search is 3). */
fun keyboardOptions(imeAction: Int): KeyboardOptions =
    KeyboardOptions(imeAction = imeActions.first { it.hashCode() == imeAction })
