/*
 * Keeps stored book sources and turns their JSON into engine BookSource objects, and parses
 * imported JSON text into sources. toBookSource caches each url's parse result keyed by its stored
 * JSON, so unchanged JSON is not parsed again; removeSource drops that entry. Removals, enable
 * updates and inserts run under one Mutex so they do not interleave, while reads and parsing do
 * not take it. importFromUrl fetches text on the IO dispatcher, then parseSources on Default
 * returns the parsed sources, each with its JSON, and a count of entries that failed.
 */
package app.booksource2

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import okhttp3.OkHttpClient
import okhttp3.Request
import book.source.json.BookSourceJson
import tw.pelrira.engine.model.BookSource
import tw.pelrira.reader.data.AppDatabase
import java.util.concurrent.ConcurrentHashMap

/**
 * 統一的書源資料存取層
 * 整合資料庫持久化與本地共享偏好設定的管理
 */
class BookSourceRepository(
    val database: AppDatabase,
    val settings: SourceSettings
) {
    val dao = database.sourceDao()
    val sourceCache = ConcurrentHashMap<String, Pair<String, BookSource?>>()
    val mutex = Mutex()
    private val json = Json { ignoreUnknownKeys = true }
    internal val httpClient by lazy { OkHttpClient() }

    /**
     * 刪除指定 URL 的書源，並移除其快取
     */
    suspend fun removeSource(url: String): Pair<String, BookSource?>? = mutex.withLock {
        val entity = dao.getSource(url)
        // 啟用中的書源另需清除偏好設定中的紀錄
        if (entity != null && entity.enabled) {
            settings.app.sourceDataStore.edit { prefs ->
                prefs.remove(stringPreferencesKey(url))
            }
        }
        dao.delete(url)
        // The removed cache entry is the block's value and so the result, or null when this url
        // was never cached.
        sourceCache.remove(url)
    }

    suspend fun importFromUrl(url: String): Pair<List<Pair<BookSource, String>>, Int> {
        val content = withContext(Dispatchers.IO) {
            // A missing body gives empty content, which parseSources then rejects as invalid JSON.
            httpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                response.body?.string().orEmpty()
            }
        }
        return withContext(Dispatchers.Default) { parseSources(content) }
    }

    /** The enabled sources the engine can use (those whose JSON parses), for the search page. */
    suspend fun loadEnabledSources(): List<BookSource> = BookSourceCollector(this).collectSources()

    /** The stored source with this url, as toBookSource reads it; null when none is stored. */
    suspend fun getSource(url: String): BookSource? = dao.getSource(url)?.let { toBookSource(it) }

    fun toBookSource(entity: SourceEntity): BookSource? {
        val k = entity.enabled
        val v = entity.json
        val t = entity.url
        val cached = sourceCache[t]
        // A hit needs identical JSON text, so edited JSON is parsed again; the enabled flag always
        // comes from the entity, not the cache.
        if (cached != null && cached.first == v) {
            val src = cached.second
            return if (src != null) BookSource.withEnabled(src, k) else null
        }
        val parsed = try {
            // Only the first parsed source is used; an empty result makes first() throw, which,
            // like any parse error, gives null.
            BookSourceJson.parseSources(v).first()
        } catch (e: Throwable) {
            null
        }
        // Failures are cached as null too, so bad JSON is not parsed again until it changes.
        sourceCache[t] = Pair(v, parsed)
        return if (parsed != null) BookSource.withEnabled(parsed, k) else null
    }

    suspend fun updateSource(text: String, bool: Boolean) {
        mutex.withLock {
            dao.updateEnabled(text, bool)
        }
    }

    suspend fun insertSources(toInsert: ArrayList<SourceEntity>, bool: Boolean) = mutex.withLock {
        // Inserts go in batches of at most 500; e.g. 1,200 entities make calls of 500, 500 and
        // 200.
        for (k in toInsert.chunked(500)) {
            dao.insert(k, bool)
        }
    }

    fun parseSources(text: String): Pair<List<Pair<BookSource, String>>, Int> {
        val t = text.trim().removePrefix("\ufeff")
        val parsed = try {
            json.parseToJsonElement(t)
        } catch (e: Exception) {
            throw IllegalArgumentException("內容不是有效的 JSON")
        }
        val list = if (parsed is JsonArray) {
            // Array elements that are not objects are dropped without adding to the error count.
            parsed.filterIsInstance<JsonObject>()
        } else if (parsed is JsonObject) {
            listOf(parsed)
        } else {
            throw IllegalArgumentException("內容不是書源格式")
        }
        var errorCount = 0
        val sources = ArrayList<Pair<BookSource, String>>()
        for (item in list) {
            // Each object is parsed on its own text, so one bad entry cannot fail the rest; that
            // text is kept with its source.
            val k = item.toString()
            val source = try {
                BookSourceJson.parseSources(k).first()
            } catch (e: Throwable) {
                null
            }
            if (source == null) errorCount++
            if (source != null) {
                sources.add(Pair(source, k))
            }
        }
        return Pair(sources, errorCount)
    }
}
