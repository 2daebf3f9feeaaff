/*
 * Imports parsed sources into the database under the repository mutex, keyed by URL, throwing
 * before any write when parsing yields none. URLs already stored or seen earlier in the batch keep
 * that sortOrder, while new URLs get increasing values after the stored maximum.
 */
package app.booksource2

import kotlinx.coroutines.sync.withLock

/**
 * 匯入書源文字並寫入資料庫。失敗不寫入。upsert 保留既有 sortOrder，
 * 新加入者依序接在 max 之後。
 */
class SourceCacheLoader(private val owner: BookSourceRepository) {

    suspend fun load(text: String): ImportResult = owner.mutex.withLock {
        val (sources, fetchedAt) = owner.parseSources(text)
        if (sources.isEmpty()) throw IllegalArgumentException("找不到可用的書源")

        val existing = owner.dao.listAll().associateBy { it.url }
        // Example: with a stored maximum of 5, two new URLs get 6 and 7, and an existing URL
        // leaves the counter unchanged.
        var lastSortOrder = owner.dao.maxSortOrder()
        // Insertion-ordered and keyed by URL, so a repeated URL overwrites its earlier row and is
        // upserted once, with the last occurrence's fields.
        val rows = LinkedHashMap<String, SourceEntity>()
        for ((src, source) in sources) {
            val url = src.bookSourceUrl
            // 同批重複的網址沿用先前給的排序
            val prior = existing[url] ?: rows[url]
            rows[url] = SourceEntity(
                url,
                src.bookSourceName.ifBlank { url },
                src.bookSourceGroup?.takeIf(String::isNotBlank),
                src.enabled,
                source,
                prior?.sortOrder ?: ++lastSortOrder,
                "user",
            )
        }
        owner.dao.upsertAll(rows.values.toList())
        // Counts URLs not stored before this import; rows.size - added is the number of stored
        // URLs overwritten.
        val added = rows.keys.count { it !in existing }
        ImportResult(
            added,
            rows.size - added,
            fetchedAt,
            0,
        )
    }
}
