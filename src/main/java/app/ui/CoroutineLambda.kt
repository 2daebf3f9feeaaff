package app.ui

import androidx.compose.runtime.MutableState
import app.booksource2.CacheUsageCoroutine
import app.booksource2.SourceCacheLoader
import app.core.CoroutineContextHolder
import app.sync.FileImporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request

/**
 * Dialog confirm clicks of the Me and sources screens that start work, chosen by [kind]:
 * 2 (clear cache): closes the dialog, deletes the downloaded books and the cache directory
 * (CacheUsageCoroutine's delete kind) and bumps the counter the usage line is measured by;
 * 8 (add sources from a URL): closes the dialog and imports the sources the typed address serves
 * through the importer's task, which shows the ImportResult summary or the error.
 */
class CoroutineLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            2 -> {
                val scope = first as CoroutineScope
                val showDialog = second as MutableState<Boolean>
                val container = third as CoroutineContextHolder
                val refreshCounter = fourth as MutableState<Int>
                // The dialog closes before any work starts, so it is gone even when the delete or
                // the request then fails.
                showDialog.value = false
                scope.launch {
                    withContext(Dispatchers.IO, CacheUsageCoroutine(container.books(), null, 1) as suspend CoroutineScope.() -> Any?)
                    // Bumped only after the IO work returns, so the usage line is measured after
                    // the deletion; if the delete throws, the counter stays unchanged.
                    refreshCounter.value = refreshCounter.value + 1
                }
            }
            else -> {
                val importer = first as FileImporter
                val container = second as CoroutineContextHolder
                val inputText = third as MutableState<String>
                val showDialog = fourth as MutableState<Boolean>
                // Read and trimmed once, before the dialog closes; a malformed address makes
                // Request.Builder.url throw inside the task, not here.
                val url = inputText.value.trim()
                showDialog.value = false
                val task: suspend () -> Any? = {
                    val repository = container.sources()
                    val text = withContext(Dispatchers.IO) {
                        repository.httpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                            response.body?.string().orEmpty()
                        }
                    }
                    SourceCacheLoader(repository).load(text)
                }
                importer.launchTask(task as Function1<Any?, Any?>)
            }
        }
    }
}
