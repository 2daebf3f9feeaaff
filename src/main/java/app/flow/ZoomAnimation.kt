/*
 * Writes the float n to the app's settings data store by running a WriteFloatLambda through
 * withStore.
 */
package app.flow

import app.booksource2.SettingsStore
import app.booksource2.WriteFloatLambda
import app.core.CoroutineContextHolder
import storage.withStore

suspend fun CoroutineContextHolder.zoomAnimation(n: Float) {
    val settings = this.sourceSettings
    val store = SettingsStore.getDataStore(settings.app)
    val writer = WriteFloatLambda(n, null)
    withStore(store, writer)
}
