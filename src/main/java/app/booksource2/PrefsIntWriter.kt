package app.booksource2

import androidx.compose.runtime.withFrameNanos
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.mutablePreferencesOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * 將整數設定寫入偏好設定；字級與段落間距會限制在範圍內。
 */
class PrefsIntWriter(
    private val key: Preferences.Key<Int>,
    private val prefs: MutablePreferences,
    private val value: Int,
) : Function2<MutablePreferences, Continuation<Unit>, Any?> {

    /**
     * The DataStore edit block the settings screens build (storage.withStore): [value] into the
     * setting of [slot] — 0 conversion, 1 font size, 2 page mode, 3 paragraph spacing, 4 reader
     * palette, 5 theme mode. (The continuation argument of the callers' lambda form is not used.)
     */
    constructor(value: Int, completion: Continuation<*>?, slot: Int) : this(
        SLOT_KEYS[slot] as Preferences.Key<Int>, mutablePreferencesOf(), value,
    )

    /** Writes into the preferences being edited; the writes do not suspend. */
    override fun invoke(edited: MutablePreferences, completion: Continuation<Unit>): Any? =
        (suspend { PrefsIntWriter(key, edited, value).write() }).startCoroutineUninterceptedOrReturn(completion)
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

    companion object {
        private val SLOT_KEYS = listOf(
            SettingsKeys.CONVERT_MODE, SettingsKeys.FONT_SIZE, SettingsKeys.PAGE_MODE,
            SettingsKeys.PARAGRAPH_SPACING, SettingsKeys.READER_THEME, SettingsKeys.THEME_MODE,
        )
    }
}
