package app.ui

import android.content.Context
import android.net.Uri
import app.booksource2.NetworkErrorMessages
import app.core.CoroutineContextHolder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Result callbacks of the Me screen's document launchers, chosen by [kind]. Kind 11 (export
 * sources, the CreateDocument launcher): writes every stored source as one JSON array to the file
 * the user created (nothing when the picker was cancelled) and reports how many were written.
 */
class ScreenLambda(
    private val scope: CoroutineScope,
    private val container: CoroutineContextHolder,
    private val context: Context,
    private val kind: Int,
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        // A null uri means the picker was cancelled, so nothing is written and no message is
        // shown.
        if (uri == null) return
        scope.launch {
            try {
                val count = withContext(Dispatchers.IO) {
                    val sources = container.sources().dao.listAll()
                    // For example, two sources whose JSON is a and b give "[\na,\nb\n]". With no
                    // sources the file still gets "[\n\n]".
                    val json = sources.joinToString(",\n", "[\n", "\n]") { it.json }
                    (FetchCoroutine(context, uri, json, null, 4) as suspend CoroutineScope.() -> Any?)(this)
                    sources.size
                }
                container.showMessage("已匯出 $count 個書源")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                container.showMessage("匯出失敗：" + NetworkErrorMessages.toUserMessage(e))
            }
        }
    }
}
