package app.booksource2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import tw.pelrira.reader.PocketApp

/**
 * 書源相關的偏好設定，讀取自應用程式的 DataStore。
 */
class SourceSettings(val app: PocketApp) {

    companion object

    /**
     * Each flow emits the stored value, or null while the key is unset.
     */
    val stringPrefs: Flow<String?> = SettingsStore.getDataStore(app).data
        .map { it[SourcePrefKeys.STRING_VALUE] }
    val intPrefs: Flow<Int?> = SettingsStore.getDataStore(app).data
        .map { it[SourcePrefKeys.INT_VALUE] }
    val longPrefs: Flow<Long?> = SettingsStore.getDataStore(app).data
        .map { it[SourcePrefKeys.LONG_VALUE] }

    /**
     * An unset key reads as an empty set rather than null.
     */
    suspend fun readSourceSet(): Set<String> =
        SettingsStore.getDataStore(app).data.first()[SourcePrefKeys.SOURCE_SET].orEmpty()

    /**
     * An unset key reads as 0.
     */
    suspend fun readLongSetting(): Long =
        SettingsStore.getDataStore(app).data.first()[SourcePrefKeys.LONG_SETTING] ?: 0L
}
