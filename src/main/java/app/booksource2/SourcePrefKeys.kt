package app.booksource2

import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

/**
 * Typed keys that [SourceSettings] reads. Where its use shows the stored value, the name is that of
 * the same preference in [SettingsKeys] (feed error, sync time, removed official urls, version).
 */
object SourcePrefKeys {
    /**
     * These strings are the names under which the values are stored. Renaming one reads an absent
     * value and leaves the old entry unread.
     */
    val STRING_VALUE = stringPreferencesKey("feed_error")
    val INT_VALUE = intPreferencesKey("feed_int_value")
    val LONG_VALUE = longPreferencesKey("feed_synced_at")
    val SOURCE_SET = stringSetPreferencesKey("feed_tombstones")
    val LONG_SETTING = longPreferencesKey("feed_version")
}
