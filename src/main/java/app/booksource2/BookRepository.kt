/*
 * Wraps the book and chapter tables, local imports, a per-book chapter text cache and the source
 * engine behind suspend calls. Network work goes through findBookSource to get the BookSource,
 * then through fetchWithTimeout around an engine call. createBookWithChapters builds an unsaved
 * BookEntity and chapter list; saveBook or updateChapterPosition writes them. loadChapterText
 * reads from a local import, then the cache under filesDir/books/<bookId>, and only then the
 * network, caching what it fetches. refreshChapters replaces only the chapter list and adds newly
 * found chapters to the book's unread count.
 */
package app.booksource2

import core.BookEngine
import java.io.File
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.sync.Mutex
import book.source.json.SourceException
import tw.pelrira.engine.model.BookDetail
import tw.pelrira.engine.model.BookSource
import tw.pelrira.engine.model.Chapter
import tw.pelrira.engine.model.ChapterContent
import tw.pelrira.engine.model.SearchBook
import tw.pelrira.reader.PocketApp
import tw.pelrira.reader.data.AppDatabase

class BookRepository(
    @JvmField
    val app: PocketApp,
    db: AppDatabase,
    val localStore: LocalStorage,
    engine: BookEngine,
    val sources: BookSourceRepository,
    val keys: BookKeyGenerator
) {

    companion object {
        /**
         * Each fetchWithTimeout call gets its own 30-second budget, so createBookWithChapters,
         * which makes two calls in a row, can take up to 60 seconds.
         */
        private const val TIMEOUT_MS = 30_000L
    }

    val engine: BookEngine = engine

    val bookDao = db.bookDao()

    val chapterDao = db.chapterDao()

    /** Serializes the table-of-contents refreshes of [refreshChapters] (the locked form returns a Result). */
    val refreshChaptersLock = Mutex()

    suspend fun getBook(bookId: String): BookEntity? = bookDao.getBook(bookId)

    suspend fun getChapters(bookId: String): List<ChapterEntity> = chapterDao.getChapters(bookId)

    /**
     * Moves a book to another source while keeping the reader near the same chapter. Title
     * matching is needed because the old index may point at a different chapter in the new list.
     */
    suspend fun updateChapterPosition(book: BookEntity, searchBook: SearchBook): BookEntity {
        val chapters = chapterDao.getChapters(book.bookId)

        val pair = createBookWithChapters(book, searchBook)
        val fetchedBook = pair.first
        val fetchedChapters = pair.second
        // The old title comes from the stored chapter at the saved index, falling back to the
        // title saved on the book.
        val durTitle = chapters.getOrNull(book.durChapterIndex)?.title ?: book.durChapterTitle
        val titles = fetchedChapters.map { it.title }

        // Find the previous chapter in the new table of contents by its normalized title,
        // preferring the match closest to the old index.
        var newIndex = 0

        // createBookWithChapters throws on an empty list, so this check always passes here.
        if (titles.isNotEmpty()) {
            val normalizedDurTitle = if (durTitle != null) normalizeTitle(durTitle) else ""
            if (normalizedDurTitle.isNotEmpty()) {
                val exactMatches = titles.indices.filter { i ->
                    normalizeTitle(titles[i]) == normalizedDurTitle
                }

                // minBy keeps the first of equally close indices. With old index 10 and matches at
                // 8 and 12, both are 2 away, so 8 is picked.
                if (exactMatches.isNotEmpty()) {
                    fun closestTo(candidates: List<Int>): Int =
                        candidates.minBy { i -> abs(i - book.durChapterIndex) }
                    newIndex = closestTo(exactMatches)
                } else {
                    val partialMatches = titles.indices.filter { i ->
                        val t = normalizeTitle(titles[i])
                        // The non-empty check matters because an empty string is contained in
                        // every title and would match everything.
                        t.isNotEmpty() && (t.contains(normalizedDurTitle) || normalizedDurTitle.contains(t))
                    }

                    fun closestTo(candidates: List<Int>): Int =
                        candidates.minBy { i -> abs(i - book.durChapterIndex) }

                    if (partialMatches.isNotEmpty()) {
                        newIndex = closestTo(partialMatches)
                    } else {
                        // With no match, the old index is clamped into range. For example, old
                        // index 150 with 120 new chapters gives 119.
                        newIndex = book.durChapterIndex.coerceIn(0, titles.size - 1)
                    }
                }
            } else {
                newIndex = book.durChapterIndex.coerceIn(0, titles.size - 1)
            }
        }

        val targetChapter = fetchedChapters.getOrNull(newIndex)
        val updatedBook = fetchedBook.copy(
            durChapterIndex = newIndex,
            durChapterPos = 0,
            durChapterTitle = targetChapter?.title,
            newChapters = 0
        )

        // Cached chapter text came from the previous source.
        withContext(Dispatchers.IO) {
            // The cache is cleared before saving. If saveBook then fails, only the cached text is
            // lost.
            File(app.filesDir, "books/${book.bookId}").deleteRecursively()
        }

        saveBook(updatedBook, fetchedChapters)

        return updatedBook
    }

    /**
     * Whatever keys.normalize returns, every non-letter, non-digit character is dropped. Titles
     * that differ only in spaces or punctuation then compare equal.
     */
    fun normalizeTitle(s1: String): String {
        val title = keys.normalize(s1)
        val sb = StringBuilder()
        title.forEach { char ->
            if (char.isLetterOrDigit()) {
                sb.append(char)
            }
        }
        return sb.toString()
    }

    /**
     * Throws when index is outside chapters. Blank fetched text also throws and is never cached.
     */
    suspend fun loadChapterText(book: BookEntity, chapters: List<ChapterEntity>, index: Int): String {
        val chapter = chapters.getOrNull(index)
            ?: throw SourceException("章節不存在")

        if (SettingsKeys.isLocal(book)) {
            // Imported books are read only from local storage and never fall back to the network.
            val localFile = File(localStore.localFile(book.bookId), "$index.txt")
            return withContext(Dispatchers.IO) {
                if (localFile.exists()) localFile.readText() else null
            } ?: throw SourceException("找不到匯入的內容，請重新匯入這本書")
        }

        // The cache is keyed by list position, the same directory that updateChapterPosition
        // deletes.
        val chapterFile = File(File(app.filesDir, "books/${book.bookId}"), "$index.txt")

        val cachedText = withContext(Dispatchers.IO) {
            if (chapterFile.exists()) chapterFile.readText() else null
        }
        if (cachedText != null) {
            return cachedText
        }

        // Volume headers and chapters with blank URLs return empty text without touching the
        // network or the cache.
        if (chapter.isVolume || chapter.url.isBlank()) {
            return ""
        }

        val bookSource = findBookSource(book.sourceUrl)
        // nextUrl is null for the last chapter.
        val nextUrl = chapters.getOrNull(index + 1)?.url

        val content: ChapterContent = fetchWithTimeout {
            // The lambda has no receiver, so this is the repository itself.
            engine.getContent(bookSource, book, chapter, nextUrl, this)
        }

        val text = content.text
        if (text.isBlank()) {
            throw SourceException("內文是空的")
        }

        withContext(Dispatchers.IO) {
            chapterFile.parentFile?.mkdirs()
            chapterFile.writeText(text)
        }

        return text
    }

    suspend fun fetchBookFromSource(searchBook: SearchBook): BookDetail {
        val bookSource = findBookSource(searchBook.sourceUrl)
        return fetchWithTimeout {
            engine.getBookInfo(bookSource, searchBook)
        }
    }

    suspend fun createBookWithChapters(book: BookEntity?, searchBook: SearchBook): Pair<BookEntity, List<Chapter>> {
        val bookSource = findBookSource(searchBook.sourceUrl)
        val detail: BookDetail = fetchWithTimeout {
            engine.getBookInfo(bookSource, searchBook)
        }
        val chapters: List<Chapter> = fetchWithTimeout {
            engine.fetchChapterList(bookSource, detail)
        }
        if (chapters.isEmpty()) {
            throw SourceException("目錄是空的")
        }

        // If both names are blank, the elvis branch falls back to searchBook.name, which may also
        // be blank.
        val name = BookTextUtils.firstNotBlank(detail.name, searchBook.name)
            ?: if (detail.name.isBlank()) searchBook.name else detail.name
        val author = BookTextUtils.firstNotBlank(detail.author, searchBook.author) ?: ""
        // An existing book keeps its id, name, author, reading progress, shelf state and
        // timestamps. Only source-derived fields and lastCheckAt are refreshed.
        val bookId = book?.bookId ?: keys.makeKey(name, author)
        val bookName = book?.name ?: name
        val bookAuthor = book?.author ?: author
        // A blank cover from the detail is skipped in favour of the search result's cover, then
        // the stored one.
        val coverUrl = detail.coverUrl?.takeUnless { it.isBlank() } ?: searchBook.coverUrl ?: book?.coverUrl
        val intro = IntroCleaner.pickIntro(detail.intro, searchBook.intro, book?.intro)
        val kind = BookTextUtils.firstNotBlank(detail.kind, searchBook.kind, book?.kind)
        val wordCount = BookTextUtils.firstNotBlank(detail.wordCount, searchBook.wordCount, book?.wordCount)
        val latestChapterTitle = BookTextUtils.firstNotBlank(detail.lastChapter)
            ?: chapters.lastOrNull()?.title
        val bookUrl = if (detail.bookUrl.isBlank()) searchBook.bookUrl else detail.bookUrl

        val newBook = BookEntity(
            bookId = bookId,
            name = bookName,
            author = bookAuthor,
            coverUrl = coverUrl,
            intro = intro,
            kind = kind,
            wordCount = wordCount,
            latestChapterTitle = latestChapterTitle,
            sourceUrl = bookSource.bookSourceUrl,
            sourceName = bookSource.bookSourceName,
            bookUrl = bookUrl,
            tocUrl = detail.tocUrl,
            totalChapters = chapters.size,
            durChapterIndex = book?.durChapterIndex ?: 0,
            durChapterPos = book?.durChapterPos ?: 0,
            durChapterTitle = book?.durChapterTitle,
            inShelf = book?.inShelf ?: false,
            addedAt = book?.addedAt ?: 0L,
            lastReadAt = book?.lastReadAt ?: 0L,
            lastCheckAt = System.currentTimeMillis()
        )
        // Nothing is persisted here; callers save the pair.
        return newBook to chapters
    }

    /** Runs a fetch with a timeout. */
    suspend fun <T : Any> fetchWithTimeout(fetch: suspend () -> T?): T {
        // withTimeoutOrNull also yields null when fetch itself returns null, so an empty result
        // raises the same timeout error.
        return withTimeoutOrNull(TIMEOUT_MS) {
            fetch()
        } ?: throw SourceException("連線逾時，請稍後再試")
    }

    /** Reloads the table of contents and returns the number of newly added chapters. */
    suspend fun refreshChapters(book: BookEntity): Int {
        if (SettingsKeys.isLocal(book)) {
            return 0
        }

        val bookSource = findBookSource(book.sourceUrl)
        // Books with no separate contents URL load their chapter list from the book URL.
        val tocUrl = if (book.tocUrl.isBlank()) book.bookUrl else book.tocUrl
        val detail = BookDetail(book.sourceUrl, book.name, book.author, book.bookUrl, tocUrl)
        val chapters: List<Chapter> = fetchWithTimeout {
            engine.fetchChapterList(bookSource, detail)
        }
        if (chapters.isEmpty()) {
            throw SourceException("目錄是空的")
        }

        // The old count must be read before replaceChapters overwrites the rows.
        val oldCount = chapterDao.countChapters(book.bookId)
        chapterDao.replaceChapters(book.bookId, chapters.mapIndexed { index, chapter ->
            ChapterEntity(index, book.bookId, chapter.title, chapter.url, chapter.isVolume)
        })

        // For example, 120 old and 125 new chapters gives 5. A shrunken list, say 130 to 125,
        // gives 0 instead of a negative number.
        val newCount = (chapters.size - oldCount).coerceAtLeast(0)
        bookDao.updateLatest(
            book.bookId,
            chapters.size,
            chapters.last().title,
            System.currentTimeMillis(),
            newCount + book.newChapters
        )
        return newCount
    }

    suspend fun findBookSource(sourceUrl: String): BookSource {
        return sources.getSource(sourceUrl)
            ?: throw SourceException("找不到書源：$sourceUrl（可能已被刪除）")
    }

    suspend fun saveBook(book: BookEntity, chapters: List<Chapter>) {
        bookDao.updateBook(book)
        // Chapter indices are reassigned from list position, starting at 0.
        chapterDao.replaceChapters(book.bookId, chapters.mapIndexed { index, chapter ->
            ChapterEntity(index, book.bookId, chapter.title, chapter.url, chapter.isVolume)
        })
    }

    suspend fun updateProgress(bookId: String, chapterIndex: Int, chapterPos: Int, chapterTitle: String?) {
        val now = System.currentTimeMillis()
        bookDao.updateProgress(bookId, chapterIndex, chapterPos, chapterTitle, now)
    }

    suspend fun setInShelf(bookId: String, inShelf: Boolean) {
        val now = System.currentTimeMillis()
        // The shelf flag is written first. The book is then re-read so that only imported books
        // being removed lose their files.
        bookDao.updateInShelf(bookId, inShelf, now)
        if (inShelf) {
            return
        }

        // Imported books lose their files once they leave the shelf.
        val book = bookDao.getBook(bookId)
        if (book == null || !SettingsKeys.isLocal(book)) {
            return
        }
        localStore.deleteBook(bookId)
    }
}
