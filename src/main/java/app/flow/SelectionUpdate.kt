/*
 * Handles selection changes. The theme and reader variants turn a flag into an integer, which
 * PrefsIntWriter writes through withStore to the app's settings store. The zoom variant animates a
 * scale. The import and source variants pass a list or a name, with the flag, to the container's
 * sources.
 */
package app.flow

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import app.booksource2.AppSettings
import app.booksource2.PrefsIntWriter
import app.booksource2.SettingsStore
import app.reader2.ReaderViewModel
import app.sync.FileImporter
import app.core.CoroutineContextHolder
import storage.withStore

suspend fun CoroutineContextHolder.selectionUpdateTheme(n: Boolean, spendFocus: MutableState<AppSettings>) {
    val settings = this.sourceSettings
    // Writes 0 whenever themeMode is nonzero; with themeMode 0, n false gives 1 and n true gives
    // 2.
    val whichEnum = if (spendFocus.value.themeMode == 0) {
        if (!n) 1 else 2
    } else 0
    val store = SettingsStore.getDataStore(settings.app)
    val writer = PrefsIntWriter(whichEnum, null, 5)
    withStore(store, writer)
}

suspend fun ReaderViewModel.selectionUpdateReader(settingsViewModel: CoroutineContextHolder, n: Boolean) {
    // Runs before the settings write, so the reset happens even if storing fails.
    resetVisibleRange()
    val settings = settingsViewModel.sourceSettings
    val whichEnum = if (n) 0 else 1
    val store = SettingsStore.getDataStore(settings.app)
    val writer = PrefsIntWriter(whichEnum, null, 2)
    withStore(store, writer)
}

suspend fun Animatable<Float, AnimationVector1D>.selectionUpdateZoom(n: Boolean, stubGetter: AnimationSpec<Float>) {
    val minScale: Float = 0.8f
    // When n is false, the scale shrinks to 0.8.
    val targetScale = if (n) 1.0f else minScale
    animateTo(targetScale, stubGetter)
}

suspend fun FileImporter.selectionUpdateImport(target: ArrayList<String>, file: Boolean) {
    container.sources().dao.setSourcesEnabled(target, file)
}

suspend fun FileImporter.selectionUpdateSource(name: String, file: Boolean) {
    container.sources().updateSource(name, file)
}
