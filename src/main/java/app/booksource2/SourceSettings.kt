package app.booksource2

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import tw.pelrira.reader.PocketApp

/** SettingsStore's "settings" DataStore, named as an extension the way this file reads it. */
private val Context.dataStore: DataStore<Preferences> get() = SettingsStore.getDataStore(this)

/** The same "settings" DataStore as read by BookSourceRepository, keyed there by source url. */
val Context.sourceDataStore: DataStore<Preferences> get() = SettingsStore.getDataStore(this)

/**
 * 書源相關的偏好設定，讀取自應用程式的 DataStore。
 */
class SourceSettings(val app: PocketApp) {

    companion object

    /**
     * Each flow emits the stored value, or null while the key is unset.
     */
    val stringPrefs: Flow<String?> = app.dataStore.data
        .map { it[SourcePrefKeys.STRING_VALUE] }
    val intPrefs: Flow<Int?> = app.dataStore.data
        .map { it[SourcePrefKeys.INT_VALUE] }
    val longPrefs: Flow<Long?> = app.dataStore.data
        .map { it[SourcePrefKeys.LONG_VALUE] }

    /**
     * An unset key reads as an empty set rather than null.
     */
    suspend fun readSourceSet(): Set<String> =
        app.dataStore.data.first()[SourcePrefKeys.SOURCE_SET].orEmpty()

    /**
     * An unset key reads as 0.
     */
    suspend fun readLongSetting(): Long =
        app.dataStore.data.first()[SourcePrefKeys.LONG_SETTING] ?: 0L

    /** Version, last check time and last error of the source feed; unset values read as 0 and null. */
    val feedState: Flow<FeedStatus> = app.dataStore.data
        .map { FeedStatus(it[SourcePrefKeys.LONG_SETTING] ?: 0L, it[SourcePrefKeys.LONG_VALUE] ?: 0L, it[SourcePrefKeys.STRING_VALUE]) }

    @Suppress("UNCHECKED_CAST")
    suspend fun setFeedVersion(version: Long) {
        app.dataStore.edit(WriteLongLambda(version, null, 0) as suspend (MutablePreferences) -> Unit)
    }

    suspend fun clearFeedVersion() {
        app.dataStore.edit { it.remove(SourcePrefKeys.LONG_SETTING) }
    }

    /** Records the time of a feed check and its error, or clears the error when [error] is null. */
    @Suppress("UNCHECKED_CAST")
    suspend fun setLastCheck(checkedAt: Long, error: String?) {
        app.dataStore.edit(SaveLongPrefLambda(checkedAt, error, null) as suspend (MutablePreferences) -> Unit)
    }

    /** The search history, newest first, one query a line (SettingsUpdater mode 1 writes it). */
    val searchHistory: Flow<List<String>> = app.dataStore.data
        .map { prefs -> (prefs[SettingsKeys.SEARCH_HISTORY] as String?).orEmpty().split('\n').filter { it.isNotBlank() } }

    @Suppress("UNCHECKED_CAST")
    suspend fun setSearchSimplified(value: Boolean) {
        app.dataStore.edit(WriteBooleanLambda(value, null, 0) as suspend (MutablePreferences) -> Unit)
    }

    /** The shelf's grid (true) or list layout (AppSettings.shelfGrid). */
    @Suppress("UNCHECKED_CAST")
    suspend fun setShelfGrid(value: Boolean) {
        app.dataStore.edit(WriteBooleanLambda(value, null, 1) as suspend (MutablePreferences) -> Unit)
    }
}
