/*
 * Runs one of many suspend bodies chosen by an integer kind. Each body casts the untyped receiver
 * and extra slots, and the call's input, to the types it needs. Only the two public constructors
 * are shown. One fixes kind 29, which matches no listed branch and so reaches the else branch; it
 * runs a block for a screen model, reports failures and resets progress. The other fixes kind 2,
 * which calls a block with the holder's b field. Every other kind is reachable only through the
 * private constructor. Branches that only act for effect return Unit, so their callers get no data
 * back.
 */
package app.tasks

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.room.util.performSuspending
import b3.d0_2
import app.library.h0_2
import app.library.t0_2
import app.library.w0_2
import app.library.x_2
import content.ContentModel
import app.ui.o1_2
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import l3.p_2
import app.observe.d2_2
import app.observe.j2_2
import app.observe.q0
import m3.v_2
import main.MainModel
import app.session.state.f0_2
import o0.v0_2
import o5.r_2
import o7.t_2
import screen.ScreenModel
import screen.ScreenState
import store.EntryRepository
import store.EntryRow
import store.errorMessage
import app.animation.e7_2

/**
 * Library cases of the SuspendTask2 lambda group (R8 merged them in; no app code builds these kinds),
 * moved here unchanged because they call library-internal API or repeats that are out of the build.
 * This file stays out of the build (README's left-out list).
 */
class SuspendTask2LibraryCases private constructor(
    private val kind: Int,
    private val status: Int,
    private val receiver: Any?,
    private val extra: Any?,
) {

    /**
     * Kind 29 has no branch of its own, so invoke sends it to the else branch.
     */
    constructor(block: suspend () -> Any?, model: ScreenModel) : this(29, 0, block, model)

    constructor(block: suspend (Any?) -> Any?, holder: c4.c_2) : this(2, 0, block, holder)

    /**
     * The result is whatever the chosen branch yields, which is often Unit. Kind 8 returns an
     * entry or null, and kind 2 returns the block's own result.
     */
    suspend fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                r8.b_2.h(receiver as a0.l_2, extra as a0.g_2)
                Unit
            }
            1 -> {
                y5.g_2.h(extra as List<Nothing>, input as c4.j_2)
                Unit
            }
            // The block receives the holder's b field, and the input argument is ignored.
            2 -> (receiver as suspend (Any?) -> Any?)((extra as c4.c_2).b)
            3 -> {
                h0_2.b(extra as h0_2, input as t0_2)
                Unit
            }
            4 -> {
                val actor = extra as b8.l_2
                // The shared counter sits two steps away on the actor, in d and then in its b
                // field.
                val count = (actor.d as a3.p_2).b as AtomicInteger
                // Requires at least one pending message before the loop starts. Each pass handles
                // one message, and the loop stops when the counter drops back to zero.
                check(count.get() > 0)
                // Handles queued messages until none remain.
                do {
                    b0_2.j((actor.a as y_2).w())
                    val next = actor.b as SuspendTask2
                    val producer = actor.c as m7.c_2<*>
                    val value = producer.a()
                    // Each pass takes one value from the producer and passes it to next, so values
                    // and counter decrements stay one to one.
                    next(value)
                } while (count.decrementAndGet() != 0)
                Unit
            }
            5 -> {
                (receiver as PointerInputScope).detectTapGestures(onTap = d0.c0_2(extra as v0_2, 1))
                Unit
            }
            8 -> {
                val store = receiver as EntryRepository
                val sessions = store.entryDao
                val key = extra as String
                // The row is looked up by key. A missing row returns null instead of an entry, so
                // callers must handle null for an unknown key.
                val row = performSuspending(sessions.db, true, false, f9.f_2(key, 4)) as EntryRow?
                if (row == null) null else store.toEntry(row)
            }
            // The content work runs on the IO dispatcher, and its result becomes this branch's
            // result.
            10 -> withContext(Dispatchers.IO, c4.f_2(receiver as ContentModel, extra as String, null, 3))
            11 -> {
                r8.b_2.h(receiver as p_2, b3.l_2(extra as r1.c_2, 11))
                Unit
            }
            12 -> {
                x0.q_2.v(coroutineContext).a(j1.a_2(p.s(1), 1))
                // If the builder is null, nothing is applied.
                val builder = (receiver as m0.b_2).i() ?: return Unit
                // This runs only when the receiver produced a non-null builder.
                f0_2.k(builder as f0_2, x_2(extra as m0.k_2, 1))
            }
            13 -> {
                val transition = extra as m0.g_2
                (receiver as e1_2?)?.let {
                    it.f(null)
                    it.y()
                }
                // Blinks every 500 ms; hidden again when stopped.
                try {
                    transition.c.h(1f)
                    if (!transition.a) b0_2.e()
                    // After the first visible half second, each loop pass takes one second: 500 ms
                    // hidden, then 500 ms shown.
                    b0_2.i(500L)
                    // The loop has no exit condition, so this branch ends only by throwing, for
                    // example on cancellation.
                    while (true) {
                        transition.c.h(0f)
                        b0_2.i(500L)
                        transition.c.h(1f)
                        b0_2.i(500L)
                    }
                } finally {
                    transition.c.h(0f)
                }
            }
            14 -> j2_2.a(receiver as m0.m_2, extra as c.o_2)
            15 -> {
                val session = input as m2.x1_2
                val job = extra as q0
                // The suspension's type is Nothing, so this branch never produces a value by
                // resuming normally. The continuation is intercepted before it is wrapped.
                suspendCoroutineUninterceptedOrReturn<Nothing> { cont ->
                    val result = k7.k_2<Nothing>(1, cont.intercepted())
                    result.s()
                    val handle = job.b
                    val state = handle.a
                    state.b()
                    // State b() runs before the new d0_2 is stored, so whatever d0_2 holds is
                    // built after that call.
                    handle.b.set(d0_2(handle, state))
                    result.u(w0_2(session, 8, job))
                    result.r()
                }
            }
            // Collecting a StateFlow never completes normally, so this branch suspends until it is
            // cancelled.
            17 -> (receiver as StateFlow<*>).collect(x_2(extra as d2_2, 2))
            18 -> {
                val root = extra as v_2
                val owner = input as y_2
                // Repositions the popup whenever its anchor moves on screen.
                while (b0_2.r(owner)) {
                    if (coroutineContext[w1_2.a] != null) throw ClassCastException()
                    x0.q_2.v(coroutineContext).a(m3.c_2.d)
                    // The same array is read before and after getLocationOnScreen, which
                    // overwrites it in place. The old values must be copied out first, or the
                    // comparison would always find them equal.
                    val showLocation = root.F
                    if (root.isAttachedToWindow) {
                        val oldX = showLocation[0]
                        val oldY = showLocation[1]
                        root.p.getLocationOnScreen(showLocation)
                        // For example, a stored 120,300 followed by a read of 120,340 triggers one
                        // root.m() call. The array then holds 120,340 for the next comparison.
                        val newX = showLocation[0]
                        val newY = showLocation[1]
                        // The popup is repositioned only when the anchor's screen position has
                        // actually changed.
                        if (oldX != newX || oldY != newY) root.m()
                    }
                }
                Unit
            }
            19 -> (receiver as MainModel).events.a.b(x_2(extra as e7_2, 3))
            20 -> {
                val scope = input as n7.g_2
                val setting = z6.s()
                val flow = extra as t_2
                flow.b(o1_2(setting, 5, scope))
            }
            23 -> (receiver as r_2).a(extra as c6.g_2, 1)
            24 -> {
                (extra as o7.e_2).d(input as m7.p_2)
                Unit
            }
            25 -> {
                (extra as o7.f_2).h(input as n7.g_2)
                Unit
            }
            else -> {
                // The state holder is fetched before the block runs, so the finally block can
                // reset it even if the block throws.
                val collector = extra as ScreenModel
                val mutableState = collector.state
                try {
                    (receiver as suspend () -> Any?)()
                } catch (error: Exception) {
                    // Cancellation is rethrown so the coroutine still cancels. It is not reported
                    // as a screen error.
                    if (error is CancellationException) throw error
                    // Any other exception is turned into a message and is not rethrown. The branch
                    // then falls through to return Unit, the same as on success.
                    collector.errors.g(errorMessage(error))
                } finally {
                    // The progress reset is retried until the compare-and-set succeeds, so a
                    // concurrent update between the read and the write is not lost. It runs after
                    // success, failure and cancellation alike.
                    while (true) {
                        val currentValue = mutableState.getValue()
                        // Only progress is set to zero; every other ScreenState field keeps its
                        // current value.
                        val changed = (currentValue as ScreenState).copy(progress = 0)
                        if (mutableState.i(currentValue, changed)) break
                    }
                }
                // Success and a reported failure both return Unit, so callers learn of failures
                // only through the errors channel.
                Unit
            }
        }
    }
}
