package app.booksource2

import androidx.compose.runtime.withFrameNanos
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * 將整數設定寫入偏好設定；字級與段落間距會限制在範圍內。
 */
class PrefsIntWriter(
    private val key: Preferences.Key<Int>,
    private val prefs: MutablePreferences,
    private val value: Int,
) {
    suspend fun write() {
        // A key not listed here writes nothing, with no error.
        when (key) {
            SettingsKeys.THEME_MODE -> prefs[SettingsKeys.THEME_MODE] = value
            // Values outside 14..32 are clamped, so 40 is stored as 32 and 10 as 14.
            SettingsKeys.FONT_SIZE -> prefs[SettingsKeys.FONT_SIZE] = value.coerceIn(14, 32)
            SettingsKeys.READER_THEME -> prefs[SettingsKeys.READER_THEME] = value
            SettingsKeys.PAGE_MODE -> prefs[SettingsKeys.PAGE_MODE] = value
            SettingsKeys.CONVERT_MODE -> prefs[SettingsKeys.CONVERT_MODE] = value
            SettingsKeys.PARAGRAPH_SPACING -> prefs[SettingsKeys.PARAGRAPH_SPACING] =
                value.coerceIn(0, 40)
        }
    }

    /** 逐幀等待，直到 [scope] 不再啟用 */
    suspend fun keepAlive(scope: CoroutineScope) {
        // Suspends once per frame until the scope is cancelled. It needs a frame clock in the
        // coroutine context.
        while (scope.isActive) withFrameNanos { }
    }
}
