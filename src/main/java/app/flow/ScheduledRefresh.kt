/*
 * Stores integer n in the app's settings store: thenReturn picks a slot, and a PrefsIntWriter with
 * n and that slot runs through withStore.
 */
package app.flow

import app.booksource2.PrefsIntWriter
import app.booksource2.SettingsStore
import app.booksource2.SourceSettings
import app.core.CoroutineContextHolder
import storage.withStore

suspend fun CoroutineContextHolder.scheduledRefresh(n: Int, thenReturn: Int) {
    val settings: SourceSettings = this.sourceSettings

    // Each call-site variant selects which setting the writer stores the value into
    val which = when (thenReturn) {
        // For example, thenReturn 6 gives 3, while 4, 8 or a negative value gives 0.
        0, 5 -> 1
        1, 6 -> 3
        2, 7 -> 4
        3 -> 2
        else -> 0
    }

    val store = SettingsStore.getDataStore(settings.app)

    val writer = PrefsIntWriter(n, null, which)

    withStore(store, writer)
}
