/*
 * Runs all SQL for the sources table through Room's performSuspending. Reads are read-only and run
 * without a transaction; writes run inside a write transaction. replaceSources and
 * setSourcesEnabled split their lists into chunks of 500, each chunk in its own transaction with
 * an IN (...) list built by appendPlaceholders. Upserts go through the shared queue adapter, and
 * readSources turns a stepped statement into entities by column name.
 */
package app.booksource2

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

/**
 * 書源資料表的存取：分批寫入與刪除書源，以及批次更新欄位。
 */
class SourceRepository(val db: RoomDatabase) {
    /**
     * Room's upsert adapter tries the insert first and falls back to the update when the insert
     * hits a uniqueness conflict.
     */
    @JvmField
    val queue = EntityUpsertAdapter<Any>(EntityInsertAdapter(2), EntityUpdateAdapter(1))

    companion object {}

    /**
     * The steps run in order: upsert, delete, then mark origin. A url that is both supplied and
     * listed for deletion therefore ends up deleted. Each 500-item chunk commits on its own, so an
     * exception leaves earlier chunks applied. Empty lists run no statement.
     */
    suspend fun replaceSources(sources: List<SourceEntity>, deletedUrls: List<String>, originUrls: List<String>) {
        for (chunk in sources.chunked(500)) {
            performSuspending(db, false, true) { connection -> queue.upsert(connection, chunk) }
        }
        for (chunk in deletedUrls.chunked(500)) {
            val builder = StringBuilder()
            builder.append("DELETE FROM sources WHERE url IN (")
            appendPlaceholders(builder, chunk.size)
            // For a chunk of three urls this yields "DELETE FROM sources WHERE url IN (?,?,?)".
            val sql = builder.append(")").toString()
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
                    statement.bindText(1, "user")
                    // Parameter 1 holds "user", so urls start at 2: chunk [a, b] binds a to 2 and
                    // b to 3.
                    chunk.forEachIndexed { index, url -> statement.bindText(index + 2, url) }
                    statement.step()
                }
            }
        }
    }

    /**
     * URLs are handled in batches of 500, and parameter 1 holds the enabled flag as 1
     * or 0.
     */
    suspend fun setSourcesEnabled(replaceUrls: List<String>, enabled: Boolean) {
        for (chunk in replaceUrls.chunked(500)) {
            val builder = StringBuilder()
            builder.append("UPDATE sources SET enabled = ? WHERE url IN (")
            appendPlaceholders(builder, chunk.size)
            val sql = builder.append(")").toString()
            performSuspending(db, false, true) { connection ->
                connection.prepare(sql).use { statement ->
                    statement.bindLong(1, if (enabled) 1L else 0L)
                    chunk.forEachIndexed { index, url -> statement.bindText(index + 2, url) }
                    statement.step()
                }
            }
        }
    }

    /**
     * A null result passes the cast; any other value that is not a SourceEntity throws
     * ClassCastException.
     */
    suspend fun getSource(url: String): SourceEntity? =
        performSuspending(db, true, false, BookQueryFunction(url, 4)) as SourceEntity?

    suspend fun delete(url: String) {
        performSuspending(db, false, true, BookQueryFunction(url, 5))
    }

    suspend fun updateEnabled(url: String, enabled: Boolean) {
        performSuspending(db, false, true, SourceUpdateLambda(url, 0, enabled))
    }

    /** With [replace] a row with the same url is overwritten; without it such a row makes the insert fail. */
    suspend fun insert(sources: List<SourceEntity>, replace: Boolean) {
        // The whole list goes in one transaction, not in chunks, so a failure rolls back every row
        // of it.
        performSuspending(db, false, true) { connection ->
            if (replace) queue.upsert(connection, sources) else EntityInsertAdapter(2).insert(connection, sources)
        }
    }

    suspend fun upsertAll(sources: List<SourceEntity>) {
        // Always upserts, with one transaction covering the whole list.
        performSuspending(db, false, true) { connection -> queue.upsert(connection, sources) }
    }

    /**
     * Rows with equal sortOrder come back in no defined order.
     */
    suspend fun listAll(): List<SourceEntity> = performSuspending(db, true, false) { connection ->
        connection.prepare("SELECT * FROM sources ORDER BY sortOrder").use { readSources(it) }
    }

    suspend fun listEnabled(): List<SourceEntity> = performSuspending(db, true, false) { connection ->
        connection.prepare("SELECT * FROM sources WHERE enabled = ? ORDER BY sortOrder").use { statement ->
            statement.bindLong(1, 1L)
            readSources(statement)
        }
    }

    /** 0 when the table is empty. */
    suspend fun maxSortOrder(): Int = performSuspending(db, true, false) { connection ->
        connection.prepare("SELECT MAX(sortOrder) FROM sources").use { statement ->
            if (statement.step() && !statement.isNull(0)) statement.getLong(0).toInt() else 0
        }
    }

    /**
     * Column indexes are looked up by name once, so the column order of SELECT * does not matter,
     * and a missing column throws. groupName is the only column read as nullable, and enabled
     * counts as true for any nonzero value. No rows give an empty list.
     */
    private fun readSources(statement: SQLiteStatement): List<SourceEntity> {
        val url = getColumnIndexOrThrow(statement, "url")
        val name = getColumnIndexOrThrow(statement, "name")
        val groupName = getColumnIndexOrThrow(statement, "groupName")
        val enabled = getColumnIndexOrThrow(statement, "enabled")
        val json = getColumnIndexOrThrow(statement, "json")
        val sortOrder = getColumnIndexOrThrow(statement, "sortOrder")
        val origin = getColumnIndexOrThrow(statement, "origin")
        val result = ArrayList<SourceEntity>()
        while (statement.step()) {
            result.add(
                SourceEntity(
                    statement.getText(url),
                    statement.getText(name),
                    if (statement.isNull(groupName)) null else statement.getText(groupName),
                    statement.getLong(enabled) != 0L,
                    statement.getText(json),
                    statement.getLong(sortOrder).toInt(),
                    statement.getText(origin),
                )
            )
        }
        return result
    }
}
