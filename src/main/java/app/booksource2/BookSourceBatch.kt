package app.booksource2

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

/**
 * 批次資料存取：在同一交易中先刪除指定鍵的舊資料，再寫入新資料
 */
@Dao
interface BookSourceBatch {

    @Query("DELETE FROM source_batch WHERE sourceKey = :s")
    suspend fun deleteByKey(s: String)

    @Insert
    suspend fun insertAll(list: List<SourceBatchItem>)

    @Transaction
    suspend fun syncSources(s: String, list: ArrayList<SourceBatchItem>) {
        // Old rows for the key are deleted before insert in one transaction, so a failed insert
        // keeps the old rows.
        deleteByKey(s)
        insertAll(list)
    }
}
