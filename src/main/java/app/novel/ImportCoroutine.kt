/*
 * Does the suspend work behind the reader, shelf and search screens: converting chapter text
 * between Chinese script forms, refreshing loaded chapters, hiding the keyboard on scroll,
 * importing a local book and running a multi-source search. Each function reads its inputs from
 * the view model it is given. updatePageMap and searchBooks write back into MutableStateFlow
 * values through compareAndSet retry loops, so a change made by another writer between the read
 * and the write is not lost. updatePageMap calls loadPageTexts on Dispatchers.Default, and
 * loadPageTexts calls convertWithFallback.
 */
package app.novel

import android.net.Uri
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import androidx.datastore.preferences.core.edit
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.booksource.ChineseConverter
import app.booksource2.BookEntity
import app.booksource2.LocalBookImport
import app.booksource2.SettingsUpdater
import app.booksource2.sourceDataStore
import app.flow.CollectorLambda
import app.lookup.ScrollStateReader
import app.dispatch.SearchViewModel
import app.dispatch.SearchUiState
import app.dispatch.copy
import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.coroutines.flow.MutableStateFlow
import app.reader2.PageText
import app.reader2.ReadyState
import app.reader2.ReaderViewModel
import app.reader3.BooksViewModel
import app.search.ResultMerger
import app.text.splitParagraphs
import app.ui.ScrollCollector
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import java.util.HashMap

/**
 * 协程任务：章节文本转换、搜索、本地书导入等。
 */
object ImportCoroutine {


    /**
     * Mode 1 maps to toTraditional2 and mode 2 maps to toSimplified. Any other mode, and any
     * throwable from the converter, returns the text unchanged, so callers never see a conversion
     * failure.
     */
    fun convertWithFallback(kind: Int, vm: ReaderViewModel, text: String): String {
        val bookText2 = ChineseConverter.simplifier
        return try {
            when (kind) {
                1 -> bookText2.toTraditional2(text)
                2 -> bookText2.toSimplified(text)
                else -> {
                    text
                }
            }
        } catch (e: Throwable) {
            text
        }
    }


    /**
     * Converts both title and body with the current convertMode. A pageIndex outside pageList
     * gives an empty raw title, but the content is still converted and split into paragraphs.
     */
    suspend fun loadPageTexts(vm: ReaderViewModel, pageIndex: Int, content: String): PageText {
        val currentSettings = vm.appContainer.settingsFlow.value
        val currentPageStates = vm.pageList.value
        val currentPage = currentPageStates.getOrNull(pageIndex)
        val rawTitle = currentPage?.title ?: ""
        val title = convertWithFallback(currentSettings.convertMode, vm, rawTitle)
        val paragraphs = splitParagraphs(convertWithFallback(currentSettings.convertMode, vm, content))
        return PageText(title, paragraphs)
    }


    suspend fun updatePageMap(vm: ReaderViewModel) {
        val pageStates = vm.pageStates
        val halfStates = vm.pendingLoads
        // Copies pendingLoads into a new HashMap before iterating, so the loop walks a snapshot
        // rather than the live map.
        val pairs = HashMap(halfStates).entries.map { it.key to it.value }
        pairs.forEach { (chapterIdx, contentJson) ->
            val pageText = withContext(Dispatchers.Default) {
                loadPageTexts(vm, chapterIdx, contentJson)
            }
            // 只替换已加载的章节，其余保持不变
            while (true) {
                val current = pageStates.value
                // Rebuilt from the latest value on every retry. If a chapter is not in ReadyState
                // at that moment, the map is left as it is and the converted text is dropped.
                val next = if (current[chapterIdx] is ReadyState) {
                    current + (chapterIdx to ReadyState(pageText))
                } else {
                    current
                }
                // compareAndSet fails if pageStates changed after it was read, so the loop reads
                // it again and retries.
                if (pageStates.compareAndSet(current, next)) break
            }
        }
    }


    suspend fun hideKeyboardOnScroll(listState: LazyListState, keyboard: SoftwareKeyboardController, focus: FocusManager) {
        // snapshotFlow emits whenever the values read through ScrollStateReader change. It never
        // completes on its own, so this call suspends until the caller is cancelled.
        snapshotFlow(ScrollStateReader(listState, 0)).collect(ScrollCollector(keyboard, 9, focus))
    }


    /**
     * On success, shows the book's name and chapter count, then passes its bookId to onDone. On
     * failure, shows the exception message, or a fixed text when the exception has none.
     */
    suspend fun importLocalBook(vm: BooksViewModel, uri: Uri, onDone: (String) -> Unit) {
        val importing = vm.importing
        val container = vm.dependencies
        try {
            val readyLocalStorage = container.localStorage
            val book = LocalBookImport(readyLocalStorage, uri).importBook()
            container.showMessage("已匯入《" + book.name + "》，共 " + book.totalChapters + " 章")
            onDone(book.bookId)
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops instead of being reported as an
            // import error.
            if (e is CancellationException) {
                throw e
            }
            container.showMessage(e.message ?: "匯入失敗")
        } finally {
            // Runs in finally, so the importing flag clears after success, failure and
            // cancellation alike.
            importing.value = false
        }
    }


    suspend fun searchBooks(vm: SearchViewModel, query: String) {
        @Suppress("UNCHECKED_CAST")
        val state = vm.mutableState as MutableStateFlow<SearchUiState>
        val container = vm.repository
        // Saving the query is best effort: any failure from the edit is swallowed and the search
        // continues.
        runCatching {
            container.sourceSettings.app.sourceDataStore.edit(SettingsUpdater(query, null, 1) as suspend (MutablePreferences) -> Unit)
        }
        // A failure while loading enabled sources is treated the same as having no sources.
        val sources = runCatching {
            container.sources().loadEnabledSources()
        }.getOrDefault(emptyList())
        if (sources.isEmpty()) {
            while (true) {
                val current = state.value
                val next = current.copy(noSource = true, running = false)
                if (state.compareAndSet(current, next)) break
            }
            return
        }
        // Example: with searchSimplified on and a query whose simplified form differs and is not
        // blank, keywords holds two entries, the original first. A failed, blank or identical
        // conversion leaves only the query.
        val keywords = buildList {
            add(query)
            // 开启后同时用转换后的关键词搜索
            if (vm.repository.settingsFlow.value.searchSimplified) {
                val converted = runCatching { ChineseConverter.simplifier.toSimplified(query) }.getOrNull()
                if (converted != null && !converted.isBlank() && converted != query) {
                    add(converted)
                }
            }
        }
        val merger = ResultMerger(container.registry)
        try {
            // Every emission from the search flow is handed to CollectorLambda together with the
            // view model, the merger and the keyword list.
            container.searchEngine.search(sources, keywords).collect(CollectorLambda(vm, merger, keywords, 5))
        } finally {
            // A cancelled search was marked stopped by SearchViewModel.cancel, and the state may by
            // now belong to the next search: only a search that ended by itself marks it here.
            if (currentCoroutineContext().isActive) {
                // Connectivity is checked only once the search has ended.
                val offline = !container.isOnline()
                while (true) {
                    val current = state.value
                    val next = current.copy(running = false, offline = offline)
                    if (state.compareAndSet(current, next)) break
                }
            }
        }
    }


    suspend fun clearCache(vm: BooksViewModel, book: BookEntity) {
        runCatching {
            // Sets the book's in-shelf flag to false, and any failure is silently ignored.
            vm.dependencies.books().setInShelf(book.bookId, false)
        }
    }


    suspend fun joinThenRun(scope: CoroutineScope, job: Job, block: suspend (CoroutineScope) -> Unit) {
        // join waits for the job to finish, whether it completed or was cancelled. If the calling
        // coroutine is cancelled while waiting, join throws and block never runs.
        job.join()
        block(scope)
    }


}
