/*
 * Works out a file name for the URI, parses the file with BookParser, and keys the book by a hash
 * of the parsed content. Chapter text is first written to a .tmp directory, then swapped in
 * through a .old backup. Database rows are written only after that swap succeeds.
 */
package app.booksource2

import android.net.Uri
import android.provider.OpenableColumns
import app.localbook.BookFormatException
import app.parser.BookParser
import java.io.File
import java.io.IOException
import java.security.MessageDigest

/**
 * 匯入本機 TXT/EPUB 檔案：先把各章寫成檔案，再存入書架與章節目錄。
 * 重新匯入時保留原有的閱讀進度。
 */
class LocalBookImport(private val repo: LocalStorage, private val uri: Uri) {
    suspend fun importBook(): BookEntity {
        val app = repo.app
        val database = repo.database

        // If the query fails or the cursor is empty, the name falls back to the URI's last path
        // segment, then to "未命名".
        val name = runCatching {
            app.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
        }.getOrNull() ?: uri.lastPathSegment ?: "未命名"

        // The extension steers the parser and later the kind and sourceUrl. For example, "notes"
        // of type text/plain becomes "notes.txt", while any other type leaves the name as it is.
        val fileName = when {
            name.endsWith(".txt", true) || name.endsWith(".epub", true) -> name
            else -> when (val type = app.contentResolver.getType(uri).orEmpty()) {
                "application/epub+zip" -> "$name.epub"
                else -> if (type.startsWith("text/")) "$name.txt" else name
            }
        }

        val parsed = app.contentResolver.openInputStream(uri)?.use { BookParser.parse(it, fileName) }
            ?: throw BookFormatException("無法讀取這個檔案")
        // This also guards the later first(), last() and size - 1, which need at least one
        // chapter.
        if (parsed.chapters.isEmpty()) throw BookFormatException("這個檔案裡沒有可閱讀的文字")

        // 以書名、作者、章數與首章開頭算出穩定的書籍 ID
        val fingerMixin = listOf<Any?>(
            parsed.title, parsed.author, parsed.chapters.size,
            parsed.chapters.first().text.take(200)
        ).joinToString("|")
        // The first ten of SHA-1's twenty bytes, written as lowercase hex, give "local-" plus 20
        // hex characters.
        val id = "local-" + MessageDigest.getInstance("SHA-1")
            .digest(fingerMixin.toByteArray(Charsets.UTF_8)).take(10)
            .joinToString("") { "%02x".format(it) }

        val indexFile = repo.localFile(id)
        val indexTemporary = File(app.filesDir, "local/$id.tmp")
        val indexBackup = File(app.filesDir, "local/$id.old")
        // Leftovers from an interrupted import are cleared first.
        indexTemporary.deleteRecursively()
        indexBackup.deleteRecursively()
        try {
            indexTemporary.mkdirs()
            parsed.chapters.forEachIndexed { index, chapter -> File(indexTemporary, "$index.txt").writeText(chapter.text) }
        } catch (write: IOException) {
            indexTemporary.deleteRecursively()
            throw BookFormatException("儲存空間不足，無法匯入")
        }
        // The current directory is moved aside. If that fails, nothing has changed yet and the old
        // content stays.
        if (indexFile.exists() && !indexFile.renameTo(indexBackup)) {
            indexTemporary.deleteRecursively()
            throw BookFormatException("無法更新已匯入的內容")
        }
        // On failure the backup is moved back, so the previous import stays readable.
        if (!indexTemporary.renameTo(indexFile)) {
            indexBackup.renameTo(indexFile)
            indexTemporary.deleteRecursively()
            throw BookFormatException("儲存空間不足，無法匯入")
        }
        indexBackup.deleteRecursively()

        val now = System.currentTimeMillis()
        val existing = database.bookDao().getBook(id)
        // Progress is clamped to the new chapter count: index 57 with 40 chapters becomes 39,
        // while durChapterPos is kept as it is.
        val book = BookEntity(
            bookId = id, name = parsed.title, author = parsed.author, coverUrl = null,
            intro = parsed.intro, kind = if (fileName.endsWith(".epub", true)) "EPUB" else "TXT",
            wordCount = null,
            latestChapterTitle = parsed.chapters.last().title,
            sourceUrl = "local:$fileName",
            sourceName = "本機檔案", origin = "", originOrder = "",
            totalChapters = parsed.chapters.size,
            durChapterIndex = existing?.durChapterIndex?.coerceIn(0, parsed.chapters.size - 1) ?: 0,
            durChapterPos = existing?.durChapterPos ?: 0,
            durChapterTitle = null, inShelf = true,
            addedAt = existing?.addedAt ?: now,
            lastReadAt = existing?.lastReadAt ?: 0, updatedAt = now
        )
        database.bookDao().updateBook(book)
        // Row indexes match the "0.txt", "1.txt" file names written above.
        database.chapterDao().replaceChapters(id, parsed.chapters.mapIndexed { index, chapter ->
            ChapterEntity(index, id, chapter.title, "", false)
        })
        return book
    }
}
