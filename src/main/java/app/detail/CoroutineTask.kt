package app.detail

import app.sync.FileImporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Suspend blocks launched on the sources screen, by kind (Java launches one as a
 * `suspend CoroutineScope.() -> Unit`, i.e. a Function2 of scope and continuation):
 * - 15: deletes the source with the given url (first: the FileImporter, second: the url; SuspendTask
 *   12 after the confirm dialog); the sources list follows the table;
 * - [REFRESH] (FileImporter.refresh): a forced check of the official source feed, its result handed
 *   to onDone; clears the importer's busy flag, which refresh set.
 */
class CoroutineTask(
    private val first: Any?,
    private val second: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Here first is onDone and second the importer, the reverse of kind 15, where first is the
     * importer.
     */
    constructor(onDone: Function1<*, *>, importer: FileImporter, completion: Continuation<*>?) : this(onDone, importer, completion, REFRESH)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // Runs run() in the given continuation. It returns the suspended marker while the fetch or
        // delete suspends.
        val block: suspend () -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun run() {
        when (kind) {
            15 -> {
                val importer = first as FileImporter
                // Not caught here: a failed delete propagates to the scope that launched it.
                importer.container.sources().removeSource(second as String)
            }
            REFRESH -> {
                val onDone = first as (Any?) -> Unit
                val importer = second as FileImporter
                // If the fetch throws, onDone is not called, but the finally block still clears
                // busy, so refresh can run again.
                try {
                    onDone(importer.container.feedManager.fetchRemoteSettings(0L))
                } finally {
                    (importer.busy as MutableStateFlow<Boolean>).value = false
                }
            }
            else -> throw IllegalStateException("kind $kind")
        }
    }

    companion object {
        /** The kind of FileImporter.refresh's task (its own constructor). */
        const val REFRESH = 16
    }
}
