package app.ui

import app.animation.AnimationDefaults
import app.animation.DurationSpec
import app.animation.FadeAnimation
import app.animation.FloatFactory
import app.animation.PressIndicator
import app.animation.ValueProvider
import app.detail.CoroutineTask
import app.detail.DefaultSpec
import app.detail.PanelState
import app.detail.ScrollRunnable
import app.detail.StateValue
import app.animation.StatusHolder
import app.ipc.ClickEvent
import app.ipc.ClosableHelper
import app.ipc.RefreshHelper
import app.library.Predicate
import app.lookup.EventBuffer
import app.observe.Disposable
import app.observe.DisposableImpl
import app.session.state.AbortException
import app.session.state.FlowOwner
import java.util.ArrayList
import androidx.compose.foundation.interaction.HoverInteraction.Enter as HoverEnter
import androidx.compose.foundation.interaction.HoverInteraction.Exit as HoverExit
import androidx.compose.foundation.interaction.FocusInteraction.Focus
import androidx.compose.foundation.interaction.FocusInteraction.Unfocus
import androidx.compose.foundation.interaction.PressInteraction.Press
import androidx.compose.foundation.interaction.PressInteraction.Release
import androidx.compose.foundation.interaction.PressInteraction.Cancel as PressCancel
import androidx.compose.foundation.interaction.DragInteraction.Start as DragStart
import androidx.compose.foundation.interaction.DragInteraction.Stop as DragStop
import androidx.compose.foundation.interaction.DragInteraction.Cancel as DragCancel
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch

/**
 * Flow collector whose handling of each emission is selected by [kind]; [state] and
 * [target] hold the per-kind data.
 */
class CollectorDispatch : FlowCollector<Any?> {

    /** Selects the handler used by [emit]. */
    val kind: Int

    /** Per-kind state; its type depends on [kind]. */
    val state: Any?

    /** Per-kind target; its type depends on [kind]. */
    val target: Any?

    constructor(state: Any?, kind: Int, target: Any?) {
        this.kind = kind
        this.state = state
        this.target = target
    }

    /** Kind 1: forwards a value to [downstream] only when it differs from the one kept in [last]. [owner] is not used. */
    constructor(owner: FlowOwner, last: Ref.ObjectRef<Any?>, downstream: FlowCollector<Any?>) {
        this.kind = 1
        this.state = last
        this.target = downstream
    }

    /**
     * Sends [SharingCommand.START] to the target once, on the first positive [n].
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun startCollecting(n: Int) {
        if (n > 0) {
            val h = state as Ref.BooleanRef
            if (!h.element) {
                h.element = true
                (target as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            /** Keeps the open events in a buffer and publishes them as a bit mask. */
            0 -> {
                val ev = value as Interaction
                val holder = target as MetricsHolder
                val buf = state as EventBuffer
                // Start events are added; end events remove the event they close.
                when (ev) {
                    is HoverEnter, is Focus, is Press -> buf.add(ev)
                    is HoverExit      -> buf.remove(ev.enter)
                    is Unfocus  -> buf.remove(ev.focus)
                    is Release   -> buf.remove(ev.press)
                    is PressCancel     -> buf.remove(ev.press)
                    else -> Unit
                }
                val items = buf.items
                var mask = 0
                val n = buf.count
                // Only the first count slots are read, because items may be longer than the live
                // part of the buffer.
                for (i in 0 until n) {
                    val e = items[i] as Interaction
                    when (e) {
                        is HoverEnter       -> mask = mask or 2
                        is Focus  -> mask = mask or 1
                        is Press -> mask = mask or 4
                        else -> Unit
                    }
                }
                // Each event type sets its own bit, so an open add plus an open increment
                // publishes 2 or 4 = 6, and an empty buffer publishes 0.
                holder.flags.update(mask)
            }

            /** Emits only when the value differs from the last emitted one. */
            1 -> {
                val h = state as Ref.ObjectRef<Any?>
                val last = h.element
                // The marker check comes first so the first value is always forwarded, even when
                // it equals the marker's own equals result.
                if (last === EmptyMarker.instance || last != value) {
                    // The stored value is updated before emitting, so a re-entrant emit of the
                    // same value is already filtered.
                    h.element = value
                    (target as FlowCollector<Any?>).emit(value)
                }
            }

            /** Skips the first value, then forwards every following one. */
            2 -> {
                val h = state as Ref.IntRef
                // The counter stops at 1 and is never incremented again, so it cannot overflow
                // however many values pass.
                if (h.element >= 1) {
                    (target as FlowCollector<Any?>).emit(value)
                } else {
                    h.element++
                }
            }

            /** Forwards while the predicate holds; aborts on the first value that fails it. */
            3 -> {
                val predicate = state as Predicate
                if (predicate.invoke(value)) {
                    (target as FlowCollector<Any?>).emit(value)
                } else {
                    // The abort carries this collector so the catching side can tell its own abort
                    // from one raised by another collector.
                    throw AbortException(this)
                }
            }

            /** Stores the first value matching the predicate and aborts. */
            4 -> {
                val predicate = state as suspend (Any?) -> Boolean
                if (predicate.invoke(value)) {
                    (target as Ref.ObjectRef<Any?>).element = value
                    throw AbortException(this)
                }
            }

            5 -> {
                // Any Number is accepted and truncated to Int, so 0.9 counts as 0 and does not
                // start.
                startCollecting((value as Number).toInt())
            }

            /**
             * Animates to the new position when both positions are set and their second
             * coordinate differs; otherwise jumps to it directly.
             */
            6 -> {
                val next = (value as ClickEvent).packed
                val ref = state as AnimatedValue
                // Clearing bit 63 and bit 31 drops the sign of each 32-bit half, so a NaN with
                // either sign matches the constant below.
                val current = (ref.current() as ClickEvent).packed and 0x7fffffff7fffffffL
                // 9205357640488583168L is 0x7fc000007fc00000: both halves hold a NaN float.
                if (current != 9205357640488583168L &&
                    (next and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits(((ref.current() as ClickEvent).packed and 0xffffffffL).toInt()) !=
                        Float.fromBits((next and 0xffffffffL).toInt())
                ) {
                    (target as CoroutineScope).launch(block = ScrollRunnable(ref, next, null, 2))
                } else {
                    // Also reached when the low halves are equal, so a move that keeps the low
                    // coordinate snaps instead of animating.
                    ref.jumpTo(ClickEvent(next))
                }
            }

            /**
             * Parses [value] of the form `"<sender>:<payload>"` and passes the payload to
             * [state] when the sender is `"reader"`, otherwise to [target].
             */
            7 -> {
                val v = value as String
                // With limit 2 any further colons stay in the payload, so "reader:a:b" passes
                // "a:b". A value with no colon gives one part, and reading parts[1] then throws.
                val parts = v.split(":", limit = 2)
                val sender = parts[0]
                val payload = parts[1]
                // Only the exact sender "reader" goes to state; every other sender, including an
                // empty one, goes to target.
                val callback = if (sender == "reader") state else target
                (callback as (String) -> Unit).invoke(payload)
            }

            /**
             * Reset events go to the state holder; all other events update the panel's event
             * list and animate when the most recent event changes.
             */
            8 -> {
                val ev = value as Interaction
                val ref = state as ViewModelState
                if (ev is PressInteraction) {
                    // Resets that arrive before the holder is ready are queued in pendingEvents
                    // instead of handled.
                    if (ref.ready) {
                        ref.handle(ev)
                    } else {
                        ref.pendingEvents.add(ev)
                    }
                } else {
                    val scope = target as CoroutineScope
                    var panel = ref.panel
                    // The panel is created lazily on the first non-reset event and is reused after
                    // that.
                    if (panel == null) {
                        val flag = ref.flag
                        val provider = ref.provider
                        panel = PanelState()
                        panel.flag = flag
                        panel.provider = provider
                        panel.animatable = FloatFactory.create(0.0f)
                        panel.events = ArrayList<Any?>()
                        // The holder is invalidated before the new panel is assigned, so the
                        // refresh it triggers runs after this emit returns.
                        RefreshHelper.invalidate(ref)
                        ref.panel = panel
                    }
                    val events = panel.events as ArrayList<Any?>
                    when (ev) {
                        is HoverEnter         -> events.add(ev)
                        is HoverExit      -> events.remove(ev.enter)
                        is Focus    -> events.add(ev)
                        is Unfocus  -> events.remove(ev.focus)
                        is DragStart         -> events.add(ev)
                        is DragStop       -> events.remove(ev.start)
                        is DragCancel       -> events.remove(ev.start)
                        else -> return
                    }
                    val currentTop = events.lastOrNull() as Interaction?
                    // Only react when the most recent event changes.
                    if (panel.current as Interaction? != currentTop) {
                        if (currentTop != null) {
                            (panel.provider as ValueProvider).get()
                            val height =
                                when (currentTop) {
                                    is HoverEnter     -> 0.08f

                                    is Focus -> 0.1f

                                    is DragStart     -> 0.16f

                                    else -> 0.0f
                                }
                            val spec =
                                when (currentTop) {
                                    is HoverEnter -> DefaultSpec.spec
                                    is Focus -> DurationSpec(
                                        45,
                                        0,
                                        AnimationDefaults.curve
                                    )
                                    is DragStart -> DurationSpec(45, 0, AnimationDefaults.curve)
                                    else -> DefaultSpec.spec
                                }
                            // The height is chosen from the new top event: 0.08 for add, 0.1 for
                            // activate, 0.16 for pin.
                            scope.launch(block = FadeAnimation(panel, height, spec, null))
                        } else {
                            // No event left: animate back using the previous event's spec.
                            val spec =
                                when (panel.current as Interaction?) {
                                    is HoverEnter     -> DefaultSpec.spec

                                    is Focus -> DefaultSpec.spec

                                    is DragStart     -> DurationSpec(150, 0, AnimationDefaults.curve)

                                    else -> DefaultSpec.spec
                                }
                            scope.launch(
                                block = CoroutineTask(
                                    panel,
                                    spec,
                                    null,
                                    7
                                )
                            )
                        }
                        // This is set after the launch, so the next emission compares against the
                        // new top.
                        panel.current = currentTop
                    }
                }
            }

            /** On `true`, disposes [state] if present and then closes [target]. */
            9 -> {
                val true_only = value as Boolean
                val cleanup_dep = true_only &&
                    (state == null || run {
                        val s = state as Disposable?
                        if (s != null) {
                            (s as DisposableImpl).dispose()
                        }
                        // The run block always yields true, so close runs whenever value is true,
                        // whether state is null or not.
                        true
                    })
                if (true_only && cleanup_dep) {
                    // Disposal of state happens before target is closed.
                    ClosableHelper.close(target as ClosableHelper)
                }
            }

            /** Tracks the active events and publishes whether any are left. */
            10 -> {
                val ev = value as Interaction
                val active = state as ArrayList<Any?>
                if (ev is Focus) {
                    active.add(ev)
                } else if (ev is Unfocus) {
                    active.remove(ev.focus)
                }
                (target as StateValue).setValue(!active.isEmpty())
            }

            /** Counts open events and refreshes the holder when "any open" changes. */
            11 -> {
                val ev = value as Interaction
                val count = state as Ref.IntRef
                when (ev) {
                    is Press -> count.element++
                    is Release -> count.element--
                    is PressCancel   -> count.element--
                    else -> Unit
                }
                val next = count.element > 0
                val holder = target as PressIndicator
                // Refresh is requested only on a change between none and some, not on every count
                // change.
                if (holder.active != next) {
                    holder.active = next
                    RefreshHelper.refresh(holder)
                }
            }

            /**
             * Re-emits events with positions shifted by the holder's offset; end events are
             * mapped to the shifted start event that was recorded for them, if any.
             */
            else -> {
                val holder = target as StatusHolder
                val activeEvents = holder.events as MutableMap<Any?, Any?>
                val ev = value as Interaction
                val downstream = state as FlowCollector<Any?>
                when (ev) {
                    is Press -> {
                        val composed = ClickEvent.combine(ev.pressPosition, holder.offset)
                        val live = Press(composed)
                        // The original event is the key, so the matching end event, whose origin
                        // is that original, finds the shifted copy.
                        activeEvents.put(ev, live)
                        downstream.emit(live)
                    }
                    is PressCancel -> {
                        // Removing the entry means a second end for the same start finds nothing
                        // and is forwarded unchanged.
                        val live = activeEvents.remove(ev.press) as Press?
                        if (live != null) {
                            downstream.emit(PressCancel(live))
                        } else {
                            // With no recorded start, the end event is passed on as it arrived,
                            // without any offset.
                            downstream.emit(ev)
                        }
                    }
                    is Release -> {
                        val live = activeEvents.remove(ev.press) as Press?
                        if (live != null) {
                            downstream.emit(Release(live))
                        } else {
                            downstream.emit(ev)
                        }
                    }
                    else -> downstream.emit(ev)
                }
            }
        }
    }
}
