/*
 * Merges the sources parsed from each list URL into the stored source table while holding the
 * repository mutex, and throws FeedException without writing when the fetched list looks broken.
 * Fetched sources are keyed by source URL and compared with existing rows by stored JSON to build
 * one upsert batch. Official rows missing from the fetch are split by loadPendingSourceUrls into
 * removed and waiting sets. A single replaceSources call writes all of it, then the removed URLs
 * are evicted from sourceCache.
 */
package app.booksource2

import app.feed.FeedException
import kotlinx.coroutines.sync.withLock

suspend fun BookSourceRepository.syncOfficialSources(
        sourceListUrls: List<String>,
        fullRefresh: Boolean,
    ): ImportResult = mutex.withLock {
        var parsedProblems = 0
        // When several lists carry the same source URL, associateBy keeps the last one parsed.
        val fetched = sourceListUrls
            .flatMap { url ->
                val (sources, problems) = parseSources(url)
                parsedProblems += problems
                sources
            }
            .associateBy { it.first.bookSourceUrl }

        val existing = dao.listAll().associateBy { it.url }
        val officialSourceCount = existing.values.count { it.isOfficial }
        if (officialSourceCount > 0 && fetched.isEmpty()) {
            throw FeedException("新的官方書源清單是空的，已保留目前的書源")
        }
        // For example, 5 problems against 4 parsed sources aborts, while equal counts pass.
        if (parsedProblems > fetched.size) {
            throw FeedException("新的官方書源多數無法解析，請更新 App")
        }
        // URLs in the saved source set are skipped entirely unless fullRefresh clears that set.
        val locallySelected = if (fullRefresh) emptySet() else settings.readSourceSet()
        var nextSortOrder = dao.maxSortOrder()
        val sourcesToUpsert = mutableListOf<SourceEntity>()
        var added = 0
        var updated = 0

        fetched.forEach { (url, parsed) ->
            if (url in locallySelected) return@forEach
            val existingSource = existing[url]
            // Keep user-edited sources unless a full refresh was requested, and skip unchanged official ones.
            if (existingSource != null && !existingSource.isOfficial && existingSource.json != parsed.second && !fullRefresh) return@forEach
            if (existingSource != null && existingSource.isOfficial && existingSource.json == parsed.second) return@forEach
            val source = parsed.first
            sourcesToUpsert += SourceEntity(
                url,
                source.bookSourceName.ifBlank { url },
                source.bookSourceGroup?.takeIf(String::isNotBlank),
                existingSource?.enabled ?: source.enabled,
                parsed.second,
                existingSource?.sortOrder ?: ++nextSortOrder,
                "official",
            )
            if (existingSource == null) added++ else if (existingSource.json != parsed.second) updated++
        }

        val missingOfficialUrls = existing.values
            .filter { it.isOfficial && it.url !in fetched }
            .map(SourceEntity::url)
        // Refuse an update that would drop more than half of a sizeable official list.
        if (officialSourceCount >= 6 &&
            missingOfficialUrls.size * 2 > officialSourceCount
        ) {
            // For example, with 10 official rows, 6 missing aborts but 5 missing passes.
            throw FeedException("新的官方書源會移除超過一半的書源，已保留目前的書源")
        }
        val pendingImportUrls = if (missingOfficialUrls.isEmpty()) {
            emptySet()
        } else {
            database.bookDao().loadPendingSourceUrls().toSet()
        }
        val removedOfficialUrls = missingOfficialUrls.filterNot(pendingImportUrls::contains)
        val waitingOfficialUrls = missingOfficialUrls.filter(pendingImportUrls::contains)
        dao.replaceSources(sourcesToUpsert, removedOfficialUrls, waitingOfficialUrls)
        removedOfficialUrls.forEach(sourceCache::remove)
        ImportResult(added, updated, parsedProblems, removedOfficialUrls.size)
    }
