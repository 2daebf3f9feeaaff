/*
 * Holds the state of one book's detail screen and turns a search result into a stored book when an
 * action needs one. openBook records the SearchBook and starts a load task, and applyBook folds a
 * BookEntity into the DetailUi state. The read, contents and shelf actions go through
 * runWithReader, which marks the screen busy and launches the job. Each job starts with
 * resolveBook, which reuses the cached book or builds, merges and saves one. The book and
 * searchBook fields and stateFlow are the state these jobs share.
 */
package app.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.booksource2.BookEntity
import app.booksource2.copy
import app.booksource2.IntroCleaner
import app.core.CoroutineContextHolder
import app.tasks.BackgroundTask
import app.tasks.GuardedTask
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tw.pelrira.engine.model.SearchBook

class BookViewModel(
    internal val holder: CoroutineContextHolder,
    internal val bookKey: String?,
) : ViewModel() {
    /**
     * Set by openBook; while it is null and no book is cached, resolveBook returns null.
     */
    internal var searchBook: SearchBook? = null
    /**
     * Cached resolved book; once set, resolveBook returns it without touching the repository.
     */
    @JvmField
    public var book: BookEntity? = null
    /**
     * Every change replaces the whole DetailUi through copy, here and in ShelfToggleJob.
     */
    internal val stateFlow: MutableStateFlow<DetailUi>
    @JvmField
    val state: StateFlow<DetailUi>

    // One-shot messages such as "reader:<id>" or "toc:<id>".
    val events: MutableSharedFlow<String>

    init {
        this.stateFlow = MutableStateFlow(DetailUi())
        state = stateFlow
        // The one extra buffer slot lets a job's tryEmit succeed when a collector is attached but
        // busy; with no collector the message is dropped.
        events = MutableSharedFlow(extraBufferCapacity = 1)
        viewModelScope.launch { BackgroundTask(this@BookViewModel, 18)() }
    }

    /**
     * Text fields pass the entity value first and the current UI value second to IntroCleaner, so
     * what is shown can survive an entity with empty metadata. sourceName, sourceUrl,
     * totalChapters, inShelf and name are copied straight from the entity.
     */
    internal fun applyBook(entity: BookEntity) {
        this.book = entity
        stateFlow.update { state ->
            state.copy(
                kind = IntroCleaner.firstMeaningful(entity.kind, state.kind),
                sourceName = entity.sourceName,
                wordCount = IntroCleaner.firstMeaningful(entity.wordCount, state.wordCount),
                sourceUrl = entity.sourceUrl,
                lastChapter = IntroCleaner.firstMeaningful(entity.latestChapterTitle, state.lastChapter),
                totalChapters = entity.totalChapters,
                intro = IntroCleaner.pickIntro(entity.intro, state.intro),
                inShelf = entity.inShelf,
                readChapter =
                    when {
                        // A read chapter is set only when lastReadAt is positive and chapters
                        // exist; the index is clamped, e.g. 12 with 10 chapters becomes 9 and -1
                        // becomes 0.
                        entity.lastReadAt > 0L && entity.totalChapters > 0 ->
                            entity.durChapterIndex.coerceIn(0, entity.totalChapters - 1)
                        else -> null
                    },
                name = entity.name,
                author = IntroCleaner.firstMeaningful(entity.author, state.author) ?: entity.author,
                coverUrl = entity.coverUrl?.takeIf { it.isNotBlank() } ?: state.coverUrl,
            )
        }
    }

    internal suspend fun resolveBook(): BookEntity? {
        book?.let { entity ->
            return entity
        }
        val searchBook = this.searchBook ?: return null
        val repository = holder.books()
        // With book null, the entity and chapters are built from searchBook alone; the entity's
        // bookId then finds any existing record.
        val (entity, chapters) = repository.createBookWithChapters(book = null, searchBook = searchBook)
        val state = stateFlow.value
        val current = holder.books().getBook(entity.bookId)
        return when {
            // An existing record keeps its own chapters; the freshly built list is discarded and
            // only metadata from the UI state is merged in.
            current != null -> {
                val updated =
                    mergeBook(
                        book = current,
                        intro = state.intro,
                        kind = state.kind,
                        wordCount = state.wordCount,
                        lastChapter = state.lastChapter,
                        author = state.author,
                    )
                // Skips the database write when the merge changed nothing.
                if (updated != current) {
                    holder.books().bookDao.updateBook(updated)
                }
                book = updated
                applyBook(updated)
                updated
            }

            else -> {
                val initial =
                    mergeBook(
                        book = entity,
                        intro = state.intro,
                        kind = state.kind,
                        wordCount = state.wordCount,
                        lastChapter = state.lastChapter,
                        author = state.author,
                    )
                // A new record is saved together with the chapters built above.
                holder.books().saveBook(initial, chapters)
                book = initial
                applyBook(initial)
                initial
            }
        }
    }

    internal suspend fun syncMetadata(book: BookEntity): BookEntity {
        // Without a registry group for this bookId the book comes back unchanged.
        val group = holder.registry.getGroup(book.bookId) ?: return book
        // Each text field takes the first group result with a non-blank value, e.g. intros null,
        // "" and "A" give "A"; author comes from the group itself.
        val merged =
            mergeBook(
                book = book,
                intro = group.books.firstNotNullOfOrNull { result -> result.intro?.takeIf { text -> text.isNotBlank() } },
                kind = group.books.firstNotNullOfOrNull { result -> result.kind?.takeIf { text -> text.isNotBlank() } },
                wordCount = group.books.firstNotNullOfOrNull { result -> result.wordCount?.takeIf { text -> text.isNotBlank() } },
                lastChapter = group.books.firstNotNullOfOrNull { result -> result.lastChapter?.takeIf { text -> text.isNotBlank() } },
                author = group.author,
            )
        if (merged != book) {
            // A failed write is ignored; the merged copy is returned either way.
            runCatching { holder.books().bookDao.updateBook(merged) }
        }
        return merged
    }

    fun runWithReader(block: suspend () -> Unit) {
        // Ignores the request while an action is marked busy, so repeated taps do not start a
        // second job; this method only ever sets busy to true.
        if (stateFlow.value.busy) {
            return
        }
        stateFlow.update { state ->
            state.copy(
                busy = true,
            )
        }
        viewModelScope.launch { GuardedTask(block, this@BookViewModel)() }
    }

    fun openBook(searchBook: SearchBook) {
        this.searchBook = searchBook
        stateFlow.update { state ->
            state.copy(
                sourceName = searchBook.sourceName,
                sourceUrl = searchBook.sourceUrl,
                loadingDetail = true,
            )
        }
        viewModelScope.launch { BookLoadTask(this@BookViewModel, searchBook, 0)() }
    }

    /**
     * Kind 0 makes the job emit a reader event; toc below uses kind 1 for a contents event.
     */
    fun read() = runWithReader { ReaderLogJob(0, this)() }

    fun toc() = runWithReader { ReaderLogJob(1, this)() }

    fun toggleShelf() = runWithReader { ShelfToggleJob(this)() }

    /** Runs block in the view model's scope (MultiLambda's source switch: ActionCoroutine kind 3). */
    fun launch(block: suspend () -> Any?) {
        viewModelScope.launch { block() }
    }

    companion object {
        /**
         * Author is replaced only when the stored one fails IntroCleaner.isMeaningful, and then
         * only by a candidate that passes firstMeaningful. Every other field passes the stored
         * value first and the candidate second.
         */
        private fun mergeBook(
            book: BookEntity,
            intro: String?,
            kind: String?,
            wordCount: String?,
            lastChapter: String?,
            author: String?,
        ): BookEntity {
            return book.copy(
                author =
                    when {
                        !IntroCleaner.isMeaningful(book.author) -> IntroCleaner.firstMeaningful(author) ?: book.author
                        else -> book.author
                    },
                intro = IntroCleaner.pickIntro(book.intro, intro),
                kind = IntroCleaner.firstMeaningful(book.kind, kind),
                wordCount = IntroCleaner.firstMeaningful(book.wordCount, wordCount),
                latestChapterTitle = IntroCleaner.firstMeaningful(book.latestChapterTitle, lastChapter),
            )
        }
    }
}
