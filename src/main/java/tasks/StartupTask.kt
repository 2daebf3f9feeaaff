package tasks

import app.core.CoroutineContextHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Startup work launched by PocketApp on the container's scope: applies the locally stored source
 * feed when it is newer than the installed one, then checks the remote feed.
 * (The continuation and kind arguments of the caller's lambda-group form are not used.)
 */
class StartupTask(
    private val container: CoroutineContextHolder,
    completion: Continuation<Any?>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val feed = container.feedManager
        feed.refreshBundle()
        // A max age of 0 always asks the server.
        feed.fetchRemoteSettings(0L)
    }
}
