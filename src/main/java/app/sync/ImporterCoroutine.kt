package app.sync

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The sources screen's sync task (LaunchTask's default kind, the top bar's sync button): checks the
 * signed official feed now and applies its bundle when it is newer than the installed one, with the
 * importer busy meanwhile. The feed check records its time or error in the feed status the screen
 * shows. [completion] is the R8 lambda shape's continuation slot (always null here).
 */
class ImporterCoroutine(
    private val importer: FileImporter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Starts sync on the caller's thread without dispatching. The result is COROUTINE_SUSPENDED
     * when it suspends, else its own result.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { sync() }).startCoroutineUninterceptedOrReturn(completion)

    private suspend fun sync() {
        // Set before the try, so the finally clears it whether the feed work returns, throws or is
        // cancelled.
        importer.busy.value = true
        try {
            val feed = importer.container.feedManager
            feed.fetchRemoteSettings(0L)
            feed.refreshBundle()
        } finally {
            // Clearing does not swallow errors; a failure from the feed calls still reaches the
            // caller after busy is reset.
            importer.busy.value = false
        }
    }
}
