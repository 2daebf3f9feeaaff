package app.booksource2

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import app.ui.MultiLambda

/**
 * 批次資料存取：在同一交易中先刪除指定鍵的舊資料，再寫入新資料
 * (the chapters of a book, keyed by bookId).
 */
class BookSourceBatch(val database: RoomDatabase) {

    /** Binds ChapterEntity rows to INSERT OR REPLACE INTO `chapters`. */
    @JvmField
    val adapter = EntityInsertAdapter(1)

    companion object {}

    suspend fun deleteByKey(s: String) {
        performSuspending(database, false, true, BookQueryFunction(s, 2))
    }

    suspend fun insertAll(list: List<ChapterEntity>) {
        performSuspending(database, false, true, MultiLambda(this, 7, list))
    }

    suspend fun replaceChapters(s: String, list: List<ChapterEntity>) {
        // Old rows for the key are deleted before insert in one transaction, so a failed insert
        // keeps the old rows.
        performInTransactionSuspending(database) {
            deleteByKey(s)
            insertAll(list)
        }
    }

    /** The book's chapters ordered by index; none for an unknown bookId. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getChapters(bookId: String): List<ChapterEntity> =
        performSuspending(database, true, false, BookQueryFunction(bookId, 1)) as List<ChapterEntity>

    suspend fun countChapters(bookId: String): Int =
        performSuspending(database, true, false, BookQueryFunction(bookId, 3)) as Int
}
