package app.menu

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.MutableState
import app.booksource2.SourceCacheLoader
import app.core.CoroutineContextHolder
import app.sync.FileImporter

/**
 * The sources add menu's clipboard item: closes the menu and imports the clipboard's text through
 * the importer's task, which shows the ImportResult summary or the error (an empty clipboard gives
 * the loader's "no usable source" error).
 */
class ClipboardImportAction(
    private val context: Context,
    private val container: CoroutineContextHolder,
    private val importer: FileImporter,
    private val menuState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The menu closes even when the clipboard is empty.
        menuState.value = false
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = clipboard.primaryClip
        // Only the first clip item is used. Non-text content is coerced to text.
        val text = if (clip != null && clip.itemCount > 0) clip.getItemAt(0).coerceToText(context).toString() else ""
        // The text is captured now; the load runs later inside the task.
        val task: suspend () -> Any? = { SourceCacheLoader(container.sources()).load(text) }
        @Suppress("UNCHECKED_CAST")
        importer.launchTask(task as Function1<Any?, Any?>)
    }
}
