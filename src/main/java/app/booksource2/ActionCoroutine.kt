package app.booksource2

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.MutatePriority
import app.animation.InputGuard
import app.detail.BookViewModel
import app.novel.ImportCoroutine
import core.BookEngine
import app.ui.CoroutineTask
import app.library.BookTaskLambda
import app.library.ProgressTask
import app.booksource.BookSourceService
import app.circle.CircleClient
import app.sync.FileImporter
import app.lambdas.FlowBlock
import app.lambdas.FlowBlockLambda
import app.lambdas.observeChanges
import app.runner.PluginRunner
import app.plugin.PluginContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import tw.pelrira.engine.model.BookDetail
import tw.pelrira.engine.model.BookSource
import tw.pelrira.engine.model.SearchBook

/**
 * Runs one of several captured actions; [caseId] selects which one and
 * [receiver], [argument] and [extra] hold the values it works on.
 */
class ActionCoroutine(val caseId: Int, val receiver: Any?, val argument: Any?, val extra: Any?) {

    /**
     * Every branch casts receiver, argument and extra unchecked, so a caseId paired with values of
     * other types fails with ClassCastException.
     */
    suspend fun run(): Any? {
        return when (caseId) {
            0 -> {
                val catalog = receiver as BookCatalog
                catalog.syncSources(argument as String, extra as ArrayList<*>)
                Unit
            }
            1 -> {
                val client = receiver as CircleClient
                client.api.updateNickname(argument as String, extra as String)
            }
            2 -> {
                val holder = receiver as BookEngine
                val service = holder.primary as BookSourceService
                service.fetchBookInfo(argument as BookSource, extra as BookDetail)
            }
            3 -> {
                val searchBook = extra as SearchBook
                val viewModel = receiver as BookViewModel
                val repository = viewModel.repository
                val entity = argument as BookEntity
                val loaded = repository.bookLoader().findBookById(entity, searchBook)
                viewModel.applyBook(loaded as BookEntity)
                // The log uses the normalized name of the new search result, not the title of the
                // previous entity.
                repository.log("已切換到「${repository.normalizeTitle(searchBook.name)}」")
                Unit
            }
            4 -> {
                val mode = extra as MutatePriority
                val task = argument as ProgressTask
                val guard = receiver as InputGuard
                try {
                    // The task must finish within 1500 ms; otherwise withTimeout cancels it and
                    // throws TimeoutCancellationException.
                    withTimeout(1_500L, CoroutineTask(task, null, 16))
                    Unit
                } finally {
                    // The guard is released on every exit from the timed task, including timeout
                    // and cancellation, except under PreventUserInput.
                    if (mode != MutatePriority.PreventUserInput) {
                        guard.release()
                    }
                }
            }
            5 -> {
                val collector = receiver as FlowBlock
                // The argument is collected before the change observer is attached, so that value
                // is delivered first.
                collector.collect(argument)
                val consumer = ImportCoroutine(extra as Function<*>, collector, null, 10)
                observeChanges(FlowBlockLambda(collector, 4), consumer)
                Unit
            }
            6 -> {
                val importer = receiver as FileImporter
                val context = argument as Context
                val uri = extra as Uri
                // Reading the file runs on the IO dispatcher; a null result means it could not be
                // read and stops the import before any client call.
                val text: String? = withContext(Dispatchers.IO, BookTaskLambda(9, context, uri)) as String?
                if (text == null) {
                    throw IllegalStateException("無法讀取檔案")
                }
                val client = importer.store.client()
                // Importing the text is moved to the Default dispatcher, off the caller's thread.
                withContext(Dispatchers.Default) {
                    client.importText(text)
                }
            }
            else -> {
                val runner = receiver as PluginRunner
                @Suppress("UNCHECKED_CAST")
                runner.invoke(argument as PluginContext, extra as suspend (Any?) -> Any?)
            }
        }
    }

}
