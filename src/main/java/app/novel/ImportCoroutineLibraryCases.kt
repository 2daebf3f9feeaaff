/*
 * Standalone suspend bodies that each take their dependencies as parameters and share no state
 * with one another. Most forward to a passed block or receiver, and collectInto chooses where a
 * flow is collected. syncTriggers holds an outer lock for a whole sync and an inner lock only
 * while it snapshots which entries changed. The call it makes on the connection therefore runs
 * without the inner lock.
 */
package app.novel

import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.snapshotFlow
import app.booksource2.TriggerSyncLambda
import app.flow.CollectorLambda
import app.flow.ContextCollectLambda
import app.ui.SheetWaitLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import androidx.compose.material3.TooltipState
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Library coroutine bodies R8 had merged into ImportCoroutine (material3 tooltip show, anchored
 * draggable receivers, snapshot collection, Room invalidation-tracker trigger sync, produceState
 * collection, ...), moved here unchanged: they use library-internal API and no code of the tree
 * calls them. Stays out of the build (README's left-out list).
 */
object ImportCoroutineLibraryCases {

    suspend fun collectState(flag: MutableStateFlow<Boolean>, sheet: TooltipState) {
        try {
            // Set before show, so the flag is already true while show suspends, and it stays set
            // if show is cancelled.
            flag.value = true
            sheet.show(MutatePriority.PreventUserInput)
        } finally {
            // If the tooltip is visible after the call, even after cancellation, wait until the flag
            // satisfies the sheet condition before returning.
            if (sheet.isVisible) {
                flag.first(SheetWaitLambda(sheet, null))
            }
        }
    }


    suspend fun <T> runThenCancel(block: suspend (T) -> Unit, value: T, scope: CoroutineScope) {
        block(value)
        // Reached only when block returns normally; an exception from block leaves the scope
        // running.
        scope.cancel(u0.e_2())
    }

    suspend fun collectSnapshots(scope: CoroutineScope, read: () -> Any?, block: suspend (Any?) -> Unit) {
        // A fresh holder per call, so whatever the collector stores in it is not shared between
        // collections.
        val last = Ref.ObjectRef<Any?>()
        snapshotFlow(read).collect(CollectorLambda(last, scope, block, 6))
    }

    suspend fun invokeWithReceiver(receiver: u0.f0_2, block: suspend (u0.m_2, u0.f0_2) -> Unit, owner: u0.o_2) {
        block(owner.n, receiver)
    }

    suspend fun invokeWithPair(
        pair: Pair<u0.f0_2, Any?>,
        block: suspend (u0.m_2, u0.f0_2, Any?) -> Unit,
        owner: u0.o_2
    ) {
        block(owner.n, pair.first, pair.second)
    }

    suspend fun syncTriggers(connection: u4.c0_2, tracker: u4.l0_2) {
        // An early return here takes neither lock.
        if (connection.a()) {
            return
        }
        val states = tracker.h
        val syncLock = states.e
        syncLock.lock()
        try {
            // f stays true for the rest of the sync and is cleared in the inner finally below.
            states.f = true
            val tables: Array<u4.k_2?>?
            val lock = states.a
            lock.lock()
            try {
                // Clearing d inside the inner lock means a second sync finds d false and builds
                // nothing.
                if (states.d) {
                    states.d = false
                    val length = states.b.size
                    val result = arrayOfNulls<u4.k_2>(length)
                    var changed = false
                    // Example: b = [2, 0, 0] with c = [false, true, false] yields [ADD, REMOVE,
                    // NO_OP] and leaves c = [true, false, false]. If every entry already matches,
                    // changed stays false and tables is null.
                    for (i in 0 until length) {
                        val observed = states.b[i] > 0L
                        if (observed != states.c[i]) {
                            states.c[i] = observed
                            result[i] = if (observed) u4.k_2.ADD else u4.k_2.REMOVE
                            changed = true
                        } else {
                            result[i] = u4.k_2.NO_OP
                        }
                    }
                    tables = if (changed) result else null
                } else {
                    tables = null
                }
            } finally {
                lock.unlock()
            }
            try {
                // A zero-length array skips the call too.
                if (tables != null && tables.isNotEmpty()) {
                    connection.c(u4.b0_2.IMMEDIATE, TriggerSyncLambda(tables, tracker, connection, null))
                }
            } finally {
                // Reset even when the connection call throws.
                states.f = false
            }
        } finally {
            syncLock.unlock()
        }
    }

    suspend fun loadInto(holder: Ref.ObjectRef<Any?>, loader: w4.r_2) {
        holder.element = loader.a()
    }

    suspend fun runInput(scope: CoroutineScope, runner: x0.r1_2, owner: m2.v0_2) {
        runner.b(scope, owner)
    }

    suspend fun <T> collectInto(scope: ProduceStateScope<T>, context: CoroutineContext, flow: Flow<T>) {
        // With no extra context, the flow is collected in the current coroutine; otherwise
        // withContext switches context for the whole collection.
        if (context == EmptyCoroutineContext) {
            flow.collect(x0.n2(scope, 0))
        } else {
            withContext(context, ContextCollectLambda(flow, scope, null, 20))
        }
    }
}
