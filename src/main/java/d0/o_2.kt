package d0

import androidx.datastore.preferences.core.edit
import app.booksource2.SettingsKeys
import app.booksource2.SettingsStore
import app.core.CoroutineContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The reader text sheet's reset (ComposeBlock 3 builds kind 13, the only kind): the text settings
 * (font size, line spacing, paragraph spacing, palette) go back to their defaults by removing
 * their stored values, then the sheet closes. The argument is not read.
 */
class o_2(
    @JvmField val scope: CoroutineScope,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val holder: CoroutineContextHolder,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    /**
     * Neither the argument nor kind is read.
     */
    override fun invoke(argument: Any?) {
        // The removal and the dismiss run in scope, so the caller does not wait on storage.
        scope.launch {
            // One edit call, so the four removals are written together.
            SettingsStore.getDataStore(holder.app).edit { prefs ->
                prefs.remove(SettingsKeys.FONT_SIZE)
                prefs.remove(SettingsKeys.LINE_SPACING)
                prefs.remove(SettingsKeys.PARAGRAPH_SPACING)
                prefs.remove(SettingsKeys.READER_THEME)
            }
            // Runs only after the edit completes; if the edit throws, the sheet stays open.
            onDismiss()
        }
    }
}
