/*
 * Serializes callers: each one publishes its block and suspended continuation in lockHolder, then
 * waits for that continuation to be resumed.
 */
package app.animation

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex

class SerialMutexHolder {
    val mutex: Mutex = Mutex()
    val lockHolder: x0.d1_2 = x0.q_2.y(null)
    suspend fun runExclusive(block: t0.c7_2): Any? {
        mutex.lock()
        try {
            try {
                // the pending request stays published until its continuation is resumed
                return suspendCancellableCoroutine { continuation ->
                    lockHolder.setValue(t0.b7_2(block, continuation))
                }
            } finally {
                // Runs on resume, failure or cancellation, so a finished request never stays
                // published.
                lockHolder.setValue(null)
            }
        } finally {
            mutex.unlock()
        }
    }
}
