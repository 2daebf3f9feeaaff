/*
 * Builds two views of the repository's stored sources: engine-ready sources from enabled rows
 * only, skipping any that toBookSource maps to null, and a JSON array of every row's raw json.
 */
package app.booksource2

import tw.pelrira.engine.model.BookSource

class BookSourceCollector(private val repository: BookSourceRepository) {

    /** 只收集啟用且已解析為引擎可用 [BookSource] 的書源 */
    suspend fun collectSources(): List<BookSource> {
        val entities = repository.dao.listEnabled()
        return entities.mapNotNull { repository.toBookSource(it) }
    }

    /** 封存 JSON，含全部書源（含已停用） */
    suspend fun collectJson(): String {
        // Each row's json is spliced in verbatim, so rows a and b give "[\n" + a + ",\n" + b +
        // "\n]", and no rows gives "[\n\n]".
        return repository.dao.listAll().joinToString(
            prefix = "[\n",
            postfix = "\n]",
            separator = ",\n"
        ) { it.json }
    }
}
