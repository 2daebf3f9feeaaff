package app.reader.tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The sleep timer's countdown (launched by SleepTimerAction in the player's scope, kept as its
 * sleepTimerJob): after [minutes] the reading stops. A new choice cancels it first.
 */
class SleepTimerContinuation(
    @JvmField val minutes: Int,
    @JvmField val player: TtsPlayer,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Minutes are converted to milliseconds as a long, so 30 gives 1,800,000. Zero or a
        // negative value does not wait, and reading stops at once.
        delay(minutes * 60_000L)
        player.stop()
    }
}
