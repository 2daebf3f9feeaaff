package app.books

import android.content.Context
import android.net.Uri
import app.booksource2.SourceCacheLoader
import app.sync.FileImporter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The sources screen's import from a picked file (app.reader2.LambdaDispatcher 15 hands it to
 * FileImporter.launchTask, kind 6): reads the file's text through the context's ContentResolver and
 * imports it as book sources, giving the ImportResult the importer shows (an unreadable file or
 * one without sources gives the error instead). Invoked with a continuation, like a suspend block;
 * the completion of the caller's suspend-lambda shape is not kept.
 */
class FileImportTask(
    @JvmField val importer: FileImporter,
    @JvmField val context: Context,
    @JvmField val uri: Uri,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : (Continuation<Any?>) -> Any? {
    override fun invoke(continuation: Continuation<Any?>): Any? = (suspend { importFile() }).startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun importFile(): Any? {
        val text = withContext(Dispatchers.IO) {
            val stream = context.contentResolver.openInputStream(uri) ?: throw java.io.FileNotFoundException(uri.toString())
            stream.use { it.readBytes().toString(Charsets.UTF_8) }
        }
        return SourceCacheLoader(importer.container.sources()).load(text)
    }
}
