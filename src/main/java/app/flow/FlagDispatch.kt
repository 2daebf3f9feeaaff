package app.flow

import app.booksource2.PrefsIntWriter
import app.booksource2.SettingsStore
import app.booksource2.SourceSettings
import app.core.CoroutineContextHolder
import storage.withStore

suspend fun CoroutineContextHolder.flagDispatch(n: Boolean, spendFocus: Boolean) {
    val settings: SourceSettings = this.sourceSettings

    // The first flag wins; the second one only matters when the first is off
    val which = if (n) 0 else if (spendFocus) 2 else 1

    val store = SettingsStore.getDataStore(settings.app)

    // Written to slot 5.
    val writer = PrefsIntWriter(which, null, 5)

    withStore(store, writer)
}
