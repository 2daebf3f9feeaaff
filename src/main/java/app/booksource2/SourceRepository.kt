package app.booksource2

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import app.support.ObjectHolder
import tw.pelrira.engine.model.BookSource

/**
 * 書源資料表的存取：分批寫入與刪除書源，以及批次更新欄位。
 */
class SourceRepository(val db: RoomDatabase) {
    val queue = ObjectHolder(BookSource::toEntity, capacity = 24, after = BookSourceEntity::toSource)

    companion object

    suspend fun replaceSources(sources: List<BookSource>, deletedUrls: List<String>, originUrls: List<String>) {
        // Lists are handled in batches of 500 to keep each statement's bound parameters within
        // SQLite's limit.
        for (chunk in sources.chunked(500)) {
            performSuspending(db, false, true) { connection -> queue.insert(connection, chunk) }
        }
        for (chunk in deletedUrls.chunked(500)) {
            val builder = StringBuilder()
            builder.append("DELETE FROM sources WHERE url IN (")
            appendPlaceholders(builder, chunk.size)
            val sql = builder.append(")").toString()
            // Each batch runs in its own write transaction, so a failure partway leaves earlier
            // batches committed.
            performSuspending(db, false, true) { connection ->
                connection.prepare(sql).use { statement ->
                    chunk.forEachIndexed { index, url -> statement.bindText(index + 1, url) }
                    statement.step()
                }
            }
        }
        for (chunk in originUrls.chunked(500)) {
            val builder = StringBuilder()
            builder.append("UPDATE sources SET origin = ? WHERE url IN (")
            appendPlaceholders(builder, chunk.size)
            val sql = builder.append(")").toString()
            performSuspending(db, false, true) { connection ->
                connection.prepare(sql).use { statement ->
                    statement.bindNull(1)
                    chunk.forEachIndexed { index, url -> statement.bindText(index + 2, url) }
                    statement.step()
                }
            }
        }
    }

    /**
     * All URLs go into one statement with no batching, and parameter 1 holds the enabled flag as 1
     * or 0.
     */
    suspend fun setSourcesEnabled(replaceUrls: List<String>, enabled: Boolean) {
        val builder = StringBuilder()
        builder.append("UPDATE sources SET enabled = ? WHERE url IN (")
        appendPlaceholders(builder, replaceUrls.size)
        val sql = builder.append(")").toString()
        performSuspending(db, false, true) { connection ->
            connection.prepare(sql).use { statement ->
                statement.bindLong(1, if (enabled) 1L else 0L)
                replaceUrls.forEachIndexed { index, url -> statement.bindText(index + 2, url) }
                statement.step()
            }
        }
    }
}
