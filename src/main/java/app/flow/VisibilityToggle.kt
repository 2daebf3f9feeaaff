package app.flow

import app.booksource2.PrefsIntWriter
import app.booksource2.SettingsStore
import app.booksource2.WriteBooleanLambda
import app.core.CoroutineContextHolder
import storage.withStore

suspend fun CoroutineContextHolder.visibilityToggle(n: Boolean, thenReturn: Int) {
    val settings = this.sourceSettings
    val store = SettingsStore.getDataStore(settings.app)

    // Variants 1 and 2 store a mode derived from the flag; the others store the flag itself
    when (thenReturn) {
        // Variant 1 maps the flag to 1 when on, 2 when off, into slot 5.
        1 -> withStore(store, PrefsIntWriter(if (n) 1 else 2, null, 5))
        // Variant 2 maps on to 0 and off to 3, into slot 4.
        2 -> withStore(store, PrefsIntWriter(if (n) 0 else 3, null, 4))
        else -> withStore(store, WriteBooleanLambda(n, null, 2))
    }
}
