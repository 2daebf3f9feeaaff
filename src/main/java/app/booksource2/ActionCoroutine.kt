/*
 * Runs one stored suspend action chosen by its case number, casting the held receiver, argument
 * and extra to the types that case needs. Case 2 fetches book info through the engine's primary
 * service. Case 3 swaps the view model's book for a search result and reports it. Case 6 reads a
 * file's text and loads it into the importer's source container. Any other number throws.
 */
package app.booksource2

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.MutatePriority
import app.detail.BookViewModel
import app.novel.ImportCoroutine
import core.BookEngine
import app.ui.CoroutineTask
import app.library.BookTaskLambda
import app.booksource.BookSourceService
import app.circle.CircleClient
import app.sync.FileImporter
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
class ActionCoroutine(val caseId: Int, val receiver: Any?, val argument: Any?, val extra: Any?) : suspend () -> Any? {

    /** The lambda-group form the callers build: (receiver, argument, extra, completion, caseId). */
    constructor(receiver: Any?, argument: Any?, extra: Any?, completion: kotlin.coroutines.Continuation<*>?, caseId: Int) :
        this(caseId, receiver, argument, extra)

    /**
     * Delegates to run so the object fits anywhere a suspend () -> Any? is expected.
     */
    override suspend fun invoke(): Any? = run()

    suspend fun run(): Any? {
        // A stored value of the wrong type fails with ClassCastException at its cast.
        return when (caseId) {
            2 -> {
                val holder = receiver as BookEngine
                val service = holder.primary as BookSourceService
                service.fetchBookInfo(argument as BookSource, extra as BookDetail)
            }
            3 -> {
                val searchBook = extra as SearchBook
                val viewModel = receiver as BookViewModel
                val repository = viewModel.holder
                val entity = argument as BookEntity
                val loaded = repository.books().updateChapterPosition(entity, searchBook)
                // The entity is applied before the message is shown, so the view already holds the
                // new book.
                viewModel.applyBook(loaded as BookEntity)
                repository.showMessage("已切換到「${repository.books().normalizeTitle(searchBook.name)}」")
                Unit
            }
            6 -> {
                val importer = receiver as FileImporter
                val context = argument as Context
                val uri = extra as Uri
                // Reading is handed to BookTaskLambda case 9 with the context and uri, on the IO
                // dispatcher.
                val text: String? = withContext(Dispatchers.IO, BookTaskLambda(9, context, uri)) as String?
                if (text == null) {
                    // A null read stops here, before any loading starts.
                    throw IllegalStateException("無法讀取檔案")
                }
                val client = SourceCacheLoader(importer.container.sources())
                // Loading runs on the Default dispatcher, and its value becomes this case's
                // result.
                withContext(Dispatchers.Default) {
                    client.load(text)
                }
            }
            else -> throw IllegalStateException("case $caseId")
        }
    }

}
