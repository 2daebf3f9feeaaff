package reader

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.booksource2.AppSettings
import app.reader2.ReadingSettingRows

/**
 * The Me screen's reading defaults (app.flow.MenuContent 0): font size, line spacing, paragraph
 * spacing, palette, page mode, conversion and volume keys, the same rows as the reader's text sheet.
 */
@Composable
fun ReadingPreferencesPanel(
    settings: AppSettings,
    onFontSize: (Int) -> Unit,
    onLineSpacing: (Float) -> Unit,
    onParagraphSpacing: (Int) -> Unit,
    onPalette: (Int) -> Unit,
    onPageMode: (Int) -> Unit,
    onConvertMode: (Int) -> Unit,
    onVolumeKeys: (Boolean) -> Unit,
    modifier: Modifier,
) {
    // fillMaxWidth is chained after the caller's modifier, so whatever the caller sets applies
    // first.
    Column(modifier.fillMaxWidth()) {
        // The text sheet uses the same rows, so a row added there appears here too, with the same
        // callbacks.
        ReadingSettingRows(settings, onFontSize, onLineSpacing, onParagraphSpacing, onPalette, onPageMode, onConvertMode, onVolumeKeys)
    }
}
