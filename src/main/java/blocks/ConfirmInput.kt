@file:JvmName("ConfirmInputKt")

package blocks

import androidx.compose.runtime.MutableState

/**
 * The confirm action of CommentDialogs.alertDialog: runs [onConfirm] with the trimmed text while
 * [busy] is set, so the dialog can be neither confirmed again nor dismissed meanwhile.
 */
suspend fun confirmInput(onConfirm: suspend (String) -> Unit, text: MutableState<String>, busy: MutableState<Boolean>) {
    busy.value = true
    try {
        onConfirm(text.value.trim())
    } finally {
        // This runs in finally, so a failed or cancelled confirm still re-enables the dialog.
        busy.value = false
    }
}
