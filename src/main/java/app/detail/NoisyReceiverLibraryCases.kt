/*
 * A set of independent suspend functions that each take the objects they work on as parameters;
 * the class holds no state of its own. Several of them pair a suspending step with cleanup in a
 * finally block, so the cleanup runs on normal return, on failure and on cancellation. Others hand
 * a flow to a collector built from the passed state, or forward a block at a given MutatePriority.
 */
package app.detail

import android.os.Build
import android.view.accessibility.AccessibilityManager
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.MutatePriority
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch


/**
 * NoisyReceiver's library suspend bodies (R8 merged them into the app's group: foundation gestures,
 * material3 snackbar/sheet/drag, Room, coil fetch, flow collection on obfuscated library classes),
 * moved here unchanged; no app code calls them. Out of the build.
 */
class NoisyReceiverLibraryCases {

  public suspend fun caseAwaitEvent(scope: CoroutineScope, channel: Channel<r.h1_2>): r.h1_2 {
    // keeps a companion job alive only while waiting for the next event
    val job = scope.launch { awaitCancellation() }
    try {
        return channel.receive()
    } finally {
        // The finally block also cancels the job when receive throws, whether the channel closed
        // or the caller was cancelled.
        job.cancel()
    }
  }

  public suspend fun caseProcessEvents(scope: CoroutineScope, node: r.m1_2) {
    try {
        // The loop stops at the first check after the scope's context stops being active; each
        // event is passed on with two values read just after it arrives.
        while (scope.coroutineContext.isActive) {
            val event = (node.f as Channel<r.h1_2>).receive()
            val x = (node.e as i3.c_2).x(r.g1_2.a)
            val y = (node.e as i3.c_2).x(r.g1_2.b)
            r.m1_2.a(node, node.b as r.n2, event, x, y)
        }
    } finally {
        // node.g is reset whether the loop ends, is cancelled or fails inside receive.
        node.g = null
    }
  }

  public suspend fun caseScroll(logic: r.n2, block: suspend (Any?) -> Unit) {
    logic.f(MutatePriority.UserInput, block)
  }

  public suspend fun caseFling(source: r.v_2, node: r.g2_2) {
    // The sign is -1 when source.b is true and 1 otherwise, and it goes with source.a into the
    // velocity passed on.
    val sign = if (source.b) -1.0f else 1.0f
    val logic = node.R
    val velocity = i3.q_2.f(source.a, sign)
    logic.b(velocity, false)
  }

  public suspend fun caseJoin(job: kotlinx.coroutines.Job, next: r.q1_2) {
    // next runs only after job completes; if the waiting coroutine is cancelled, join throws and
    // next is skipped.
    job.join()
    next.e()
  }

  public suspend fun caseCollectState(scope: CoroutineScope, state: s0.a_2) {
    state.s.a().collect(d0.o1_2(state, 8, scope))
  }

  public suspend fun caseAnimateToZero(target: f2.y_2, spec: n.j_2) {
    (target.c as Animatable<Float, AnimationVector1D>).animateTo(0.0f, spec)
  }

  public suspend fun caseDismiss(state: s2.d_2, onDismissed: Runnable) {
    val offset = state.f
    offset.b(0.0f - offset.b)
    (state.c.a_3 as x0.d1_2).value = false
    onDismissed.run()
  }

  public suspend fun caseCollectInteractions(source: t.i_2, target: x0.u0_2) {
    val list = ArrayList<Any?>()
    source.a().collect(d0.o1_2(list, 10, target))
  }

  /**
   * The return type is Nothing, so this function never returns normally and ends only by throwing,
   * for example on cancellation.
   */
  public suspend fun caseCollectShared(source: t.j_2, owner: j1.t_2): Nothing {
    source.a.collect(t0.c0_2(owner, 3))
  }

  public suspend fun caseDrag(state: t0.x6_2, block: suspend t0.w6.() -> Unit) {
    val dragging = state.r_3
    dragging.value = true
    state.w.mutateWith(state.v, MutatePriority.UserInput, block)
    dragging.value = false
  }

  public suspend fun caseDelay(snackbarData: t0.b7_2?, accessibilityManager: m2.f_2?) {
    // Without snackbar data the function returns at once and nothing is resumed.
    if (snackbarData == null) return
    var duration = 4000L
        if (accessibilityManager != null) {
            val manager = (accessibilityManager as m2.g_2).a
            // From API 29 the accessibility service may lengthen the 4000 ms wait. A
            // recommendation of 10000 ms makes the wait 10000 ms, and Int.MAX_VALUE becomes
            // Long.MAX_VALUE, so the delay then lasts until cancellation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val timeout = manager.getRecommendedTimeoutMillis(duration.toInt(),
                    AccessibilityManager.FLAG_CONTENT_ICONS or AccessibilityManager.FLAG_CONTENT_TEXT)
                duration = if (timeout == Int.MAX_VALUE) Long.MAX_VALUE else timeout.toLong()
            }
        }
    delay(duration)
    val continuation = snackbarData.b
    // Checking isActive avoids resuming a continuation that was already resumed or cancelled.
    if (continuation.isActive) {
        continuation.resume(t0.m7_2.Dismissed)
    }
  }

  public suspend fun caseSetVisible(panelState: q1.y_2, inputGuard: t0.j8_2) {
    if (panelState.a()) {
            inputGuard.c(MutatePriority.PreventUserInput)
        }
            // panelState.a() is read again here, after the possibly suspending call above, so the
            // two reads can differ.
            if (inputGuard.b() && !panelState.a()) {
            inputGuard.a()
        }
  }

  public suspend fun caseRefresh(tracker: u4.l0_2, onDone: () -> Unit) {
    try {
        u4.l0_2.b(tracker)
    } finally {
        // onDone runs whether the refresh returns, throws or is cancelled.
        onDone()
    }
  }

  public suspend fun caseInvokeWith(block: suspend (w4.y_2) -> Any?, arg: w4.y_2): Any? {
    return block(arg)
  }

  public suspend fun caseInvokeWithRef(block: suspend (Any?) -> Any?, holder: Ref.ObjectRef<Any?>): Any? {
    // The block gets holder.element as it is at the moment of the call.
    return block(holder.element)
  }

  public suspend fun caseInvokeWithValue(block: suspend (w4.m_2) -> Any?, arg: w4.m_2): Any? {
    return block(arg)
  }

  public suspend fun caseCollectInto(flow: kotlinx.coroutines.flow.Flow<Any?>, target: x0.k1_2) {
    flow.collect(x0.n2(target, 1))
  }

  public suspend fun caseUseConnection(database: u4.t_2, block: suspend () -> Any?): Any? {
    return database.j(false, y4.b_2(database, null, block, 1))
  }

  public suspend fun caseFetch(fetcher: y5.n_2, response: y5.q_2): t5.i_2 {
    // A response without a body fails before any reading; the result is marked with the NETWORK
    // source.
    val body = response.e ?: throw IllegalStateException("body == null")
    val source = y5.n_2.b(fetcher, body)
    val mimeType = y5.n_2.f(fetcher.a, response.d.a())
    return t5.i_2(source, mimeType, r5.h_2.NETWORK)
  }

}
