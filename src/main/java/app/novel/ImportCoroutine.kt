package app.novel

import android.net.Uri
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.snapshotFlow
import androidx.datastore.preferences.core.edit
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.booksource2.BookEntity
import app.booksource2.HistoryEditLambda
import app.booksource2.TriggerSyncLambda
import app.booksource2.historyDataStore
import app.flow.CollectorLambda
import app.flow.ContextCollectLambda
import app.lookup.ScrollStateReader
import app.dispatch.SearchViewModel
import app.reader2.PageText
import app.reader2.ReadyState
import app.reader2.ReaderViewModel
import app.reader3.BooksViewModel
import app.search.ResultMerger
import app.text.splitParagraphs
import app.ui.ScrollCollector
import app.ui.SheetWaitLambda
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import androidx.compose.material3.TooltipState
import java.util.HashMap
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref

/**
 * 协程任务：章节文本转换、搜索、本地书导入等。
 */
object ImportCoroutine {


    /**
     * Kind 1 reverts, kind 2 converts, and any other kind returns the text unchanged. If the
     * conversion throws, the original text is also returned.
     */
    fun convertWithFallback(kind: Int, vm: ReaderViewModel, text: String): String {
        val bookText2 = vm.appContainer.readyStore
        return try {
            when (kind) {
                1 -> bookText2.revert(text)
                2 -> bookText2.convert(text)
                else -> {
                    text
                }
            }
        } catch (e: Throwable) {
            text
        }
    }


    suspend fun loadPageTexts(vm: ReaderViewModel, pageIndex: Int, content: String): ReadyState {
        val currentSettings = vm.appContainer.settingsStore.settingsState.value
        val currentPageStates = vm.pageList.value
        val currentPage = currentPageStates.getOrNull(pageIndex)
        // An out-of-range page index gives an empty title instead of throwing.
        val rawTitle = currentPage?.title ?: ""
        val title = convertWithFallback(currentSettings.fontSize, vm, rawTitle)
        val paragraphs = splitParagraphs(convertWithFallback(currentSettings.fontSize, vm, content))
        return ReadyState(title, paragraphs)
    }


    suspend fun updatePageMap(vm: ReaderViewModel) {
        val pageStates = vm.pageStates
        val halfStates = vm.pageOffset
        // Copy the offset map before iterating, so changes made while each chapter is converted on
        // Dispatchers.Default do not affect this pass.
        val pairs = HashMap(halfStates).entries.map { it.key to it.value }
        pairs.forEach { (chapterIdx, contentJson) ->
            val pageText = withContext(Dispatchers.Default) {
                loadPageTexts(vm, chapterIdx, contentJson)
            }
            // 只替换已加载的章节，其余保持不变
            while (true) {
                val current = pageStates.value
                // Only chapters whose current state is already a PageText are replaced; chapters
                // that are loading or unloaded keep their state, so a late conversion never
                // overwrites them.
                val next = if (current[chapterIdx] is PageText) {
                    current + (chapterIdx to PageText(pageText))
                } else {
                    current
                }
                // Retry until the swap succeeds, so a concurrent update to pageStates between the
                // read and the write is re-read rather than lost.
                if (pageStates.compareAndSet(current, next)) break
            }
        }
    }


    suspend fun hideKeyboardOnScroll(listState: LazyListState, keyboard: SoftwareKeyboardController, focus: FocusManager) {
        snapshotFlow(ScrollStateReader(listState, 0)).collect(ScrollCollector(keyboard, 9, focus))
    }


    suspend fun importLocalBook(vm: BooksViewModel, uri: Uri, onDone: (String) -> Unit) {
        val importing = vm.importing
        val container = vm.appContainer
        try {
            val readyLocalStorage = container.localStorage.value
            val book = readyLocalStorage.importBook(uri)
            container.showMessage("已匯入《" + book.title + "》，共 " + book.chapterCount + " 章")
            onDone(book.id)
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still cancels; only real import errors
            // become a message.
            if (e is CancellationException) {
                throw e
            }
            container.showMessage(e.message ?: "匯入失敗")
        } finally {
            // The importing flag is cleared on every path, including cancellation.
            importing.value = false
        }
    }


    suspend fun searchBooks(vm: SearchViewModel, query: String) {
        val state = vm.uiStateFlow
        val container = vm.appContainer
        // A failure to record the query in history is ignored and does not stop the search.
        runCatching {
            container.searchHistory.context.historyDataStore.edit(HistoryEditLambda(query, null, 1))
        }
        // If the sources fail to load, this is treated like having no enabled sources.
        val sources = runCatching {
            container.sourceRepository().loadEnabledSources()
        }.getOrDefault(emptyList())
        // With no sources, the state is marked as not running and the search returns without
        // touching the engine.
        if (sources.isEmpty()) {
            while (true) {
                val current = state.value
                val next = current.copy(runningSources = 0, running = false)
                if (state.compareAndSet(current, next)) break
            }
            return
        }
        val keywords = buildList {
            add(query)
            // 开启后同时用转换后的关键词搜索
            if (container.settingsStore.settingsState.value.searchConverted) {
                val converted = runCatching { container.readyStore.convert(query) }.getOrNull()
                // The converted keyword is added only if it is non-blank and differs from the
                // query, so the same term is never searched twice.
                if (converted != null && !converted.isBlank() && converted != query) {
                    add(converted)
                }
            }
        }
        val merger = ResultMerger(container.resultCache)
        try {
            container.searchEngine.search(sources, keywords).collect(CollectorLambda(vm, merger, keywords, 5))
        } finally {
            val idle = !container.isBusy()
            while (true) {
                val current = state.value
                val next = current.copy(runningSources = 0, idle = idle)
                if (state.compareAndSet(current, next)) break
            }
        }
    }


    suspend fun clearCache(vm: BooksViewModel, book: BookEntity) {
        // Errors while clearing the cache are swallowed.
        runCatching {
            vm.appContainer.books().clearBookCache(book.id, false)
        }
    }


    suspend fun collectState(flag: MutableStateFlow<Boolean>, sheet: TooltipState) {
        try {
            flag.value = true
            sheet.show(MutatePriority.PreventUserInput)
        } finally {
            // If the tooltip is visible after the call, even after cancellation, wait until the flag
            // satisfies the sheet condition before returning.
            if (sheet.isVisible) {
                flag.first(SheetWaitLambda(sheet, null))
            }
        }
    }


    suspend fun joinThenRun(scope: CoroutineScope, job: Job, block: suspend (CoroutineScope) -> Unit) {
        // The block starts only after the job has completed.
        job.join()
        block(scope)
    }

    suspend fun <T> runThenCancel(block: suspend (T) -> Unit, value: T, scope: CoroutineScope) {
        block(value)
        // The scope is cancelled only after the block returns normally; if the block throws, the
        // scope is left running.
        scope.cancel(u0.e_2())
    }

    suspend fun collectSnapshots(scope: CoroutineScope, read: () -> Any?, block: suspend (Any?) -> Unit) {
        val last = Ref.ObjectRef<Any?>()
        snapshotFlow(read).collect(CollectorLambda(last, scope, block, 6))
    }

    suspend fun invokeWithReceiver(receiver: u0.f0_2, block: suspend (u0.m_2, u0.f0_2) -> Unit, owner: u0.o_2) {
        block(owner.n, receiver)
    }

    suspend fun invokeWithPair(
        pair: Pair<u0.f0_2, Any?>,
        block: suspend (u0.m_2, u0.f0_2, Any?) -> Unit,
        owner: u0.o_2
    ) {
        block(owner.n, pair.first, pair.second)
    }

    suspend fun syncTriggers(connection: u4.c0_2, tracker: u4.l0_2) {
        // When connection.a() is true, the sync is skipped entirely.
        if (connection.a()) {
            return
        }
        val states = tracker.h
        val syncLock = states.e
        syncLock.lock()
        try {
            states.f = true
            val tables: Array<u4.k_2?>?
            val lock = states.a
            lock.lock()
            try {
                if (states.d) {
                    states.d = false
                    // Recompute each entry's observed state from its count: a count above zero
                    // means observed. Only entries whose state flipped get ADD or REMOVE; the rest
                    // get NO_OP.
                    val length = states.b.size
                    val result = arrayOfNulls<u4.k_2>(length)
                    var changed = false
                    for (i in 0 until length) {
                        val observed = states.b[i] > 0L
                        if (observed != states.c[i]) {
                            states.c[i] = observed
                            result[i] = if (observed) u4.k_2.ADD else u4.k_2.REMOVE
                            changed = true
                        } else {
                            result[i] = u4.k_2.NO_OP
                        }
                    }
                    // A null result means nothing changed, so no trigger sync runs.
                    tables = if (changed) result else null
                } else {
                    tables = null
                }
            } finally {
                lock.unlock()
            }
            try {
                if (tables != null && tables.isNotEmpty()) {
                    connection.c(u4.b0_2.IMMEDIATE, TriggerSyncLambda(tables, tracker, connection, null))
                }
            } finally {
                // The flag is cleared even if the sync throws, while the outer lock is still held.
                states.f = false
            }
        } finally {
            syncLock.unlock()
        }
    }

    suspend fun loadInto(holder: Ref.ObjectRef<Any?>, loader: w4.r_2) {
        holder.element = loader.a()
    }

    suspend fun runInput(scope: CoroutineScope, runner: x0.r1_2, owner: m2.v0_2) {
        runner.b(scope, owner)
    }

    suspend fun <T> collectInto(scope: ProduceStateScope<T>, context: CoroutineContext, flow: Flow<T>) {
        // With no extra context, the flow is collected in place; otherwise collection switches to
        // the given context.
        if (context == EmptyCoroutineContext) {
            flow.collect(x0.n2(scope, 0))
        } else {
            withContext(context, ContextCollectLambda(flow, scope, null, 20))
        }
    }

}
