/*
 * Runs the given callback first, then edits the settings store taken from the holder's
 * chapterWriter source with a PrefsIntWriter made from source, null and 2.
 */
package app.reader2

import app.booksource2.PrefsIntWriter
import app.booksource2.SettingsStore
import app.core.CoroutineContextHolder
import androidx.datastore.preferences.core.edit

internal class RefreshCoroutine(
    private val scope: () -> Unit,
    private val repository: CoroutineContextHolder,
    private val source: Int,
) {
    suspend fun run() {
        scope()
        val context = SettingsStore.of(repository.chapterWriter.source)
        context.edit(PrefsIntWriter(source, null, 2))
    }
}
