/*
 * Runs one of several suspend bodies, chosen by kind, against a single target object. Most bodies
 * share one state machine: on state 0 they rethrow any failure in result, store a label before
 * their one suspending call, and return COROUTINE_SUSPENDED if it suspends. When resumed with that
 * label they rethrow a failure and finish; any other label throws IllegalStateException. Kind 9
 * loops between two labels, kind 19 never suspends, and kinds 3 and 11 return the inner call's
 * value instead of Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.animation.StatusHolder
import app.booksource2.ErrorMessages
import app.booksource2.SourceSettingsFlows
import app.dispatch.SearchViewModel
import app.lambdas.RepositoryLambda
import app.library.BookTaskLambda
import app.library.Predicate
import app.library.ScopedTaskLambda
import app.navigation.Navigation
import app.reader3.BooksViewModel
import app.tasks.BackgroundTask
import app.updates.UpdateCheckViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

// Several suspend lambda bodies in one class: [kind] selects the body, [state] is the
// resume label. Kinds 4 and 19 read [state] as their argument instead.
/**
 * Coroutine bodies R8 merged into CoroutineTask (library bodies: pointer input, interaction and
 * animation loops, frame clocks, remeasurement, flows of obfuscated library classes; and app
 * bodies whose kinds no code builds), moved here unchanged. Out of the build: see README's left-out list.
 */
internal class CoroutineTaskLibraryCases(val kind: Int, val target: Any?, completion: Continuation<Any?>?) : SuspendLambda(2, completion) {
    /**
     * Starts at 0; most bodies store 1 before suspending, kind 2 stores 2, and kind 9 switches
     * between 1 and 2 around its two waits.
     */
    var state: Int = 0

    /**
     * Kinds with no branch here, namely 4, 10, 12 and 17 and any value outside 0 to 19, run the
     * else body.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                val currentState = this.state
                var outcome: Any? = Unit
                if (currentState != 0) {
                    if (currentState != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val task = target as BackgroundTask
                    // Stored before the call so that, if the call suspends and later resumes this
                    // continuation, invokeSuspend takes the resumption branch instead of starting
                    // the scope again.
                    this.state = 1
                    // This continuation is the completion and the scope's value is discarded, so
                    // the body returns Unit whether it finishes now or after resuming.
                    val scopeResult = (suspend { coroutineScope(ScopedTaskLambda(task, null, 6) as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this)
                    if (scopeResult === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            1 -> {
                val currentState = this.state
                var outcome: Any? = Unit
                if (currentState != 0) {
                    if (currentState != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val dispatch = target as CollectorDispatch
                    this.state = 1
                    // A fresh k.h0_2 is built on each run and handed to the collector together
                    // with dispatch.
                    val seen = k.h0_2()
                    val collectResult = dispatch.source.a().b(CollectorLambda(seen, 0, dispatch), this)
                    if (collectResult === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            2 -> {
                val node = target as f2.o0_2
                val currentState = this.state
                if (currentState != 0) {
                    // Resumption with label 1 or 2 is accepted, though this branch stores only 2.
                    if (currentState != 1 && currentState != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val handler: PointerInputEventHandler = node.u
                    this.state = 2
                    // The node itself is passed as the handler's receiver, with this as the
                    // continuation.
                    if (handler.invoke(node, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            3 -> {
                val currentState = this.state
                val outcome: Any?
                if (currentState != 0) {
                    if (currentState != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    outcome = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val block = target as Function1<Continuation<Any?>, Any?>
                    this.state = 1
                    // The block's return value is passed through unchanged: COROUTINE_SUSPENDED
                    // from it marks this body as suspended, and on resumption the resumed value
                    // becomes the result.
                    outcome = block.invoke(this)
                }
                return outcome
            }
            5 -> {
                val currentState = this.state
                if (currentState != 0) {
                    if (currentState != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val owner = target as n.y0_2
                    this.state = 1
                    if (n.y0_2.k(owner, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            6 -> {
                val node = target as p.i0_2
                val currentState = this.state
                if (currentState != 0) {
                    if (currentState != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val timeout = (l2.l_2.h(node, m2.m1_2.s) as m2.q2_2).c()
                    this.state = 1
                    if (k7.b0_2.i(timeout, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Reached both when the wait completes at once and after resuming, so node.Q, when
                // set, is called once each time the wait completes.
                val callback = node.Q
                if (callback != null) {
                    callback.a()
                }
                return Unit
            }
            7 -> {
                val node = target as p.j0_2
                val currentState = this.state
                if (currentState != 0) {
                    if (currentState != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val first = z6.u_2()
                    val second = z6.u_2()
                    val third = z6.u_2()
                    val flow = node.s.a()
                    // Three fresh z6.u_2 objects are made on each run and shared with the node
                    // through RefCollector kind 2.
                    val collector = RefCollector(first, second, third, node, 2)
                    this.state = 1
                    if (flow.b(collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            8 -> {
                val currentState = this.state
                if (currentState != 0) {
                    if (currentState != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val node = target as p.o0_2
                    this.state = 1
                    if (r8.b_2.h(node, null, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            9 -> {
                val node = target as p.e1_2
                val currentState = this.state
                // Label 1 means the channel wait finished, so control goes straight into the loop.
                // Label 2 means a frame wait finished, so node.x gets its d() call first.
                if (currentState == 1) {
                    result.getOrThrow()
                } else {
                    if (currentState != 0) {
                        if (currentState != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.getOrThrow()
                        val pending = node.x
                        if (pending != null) {
                            (pending as p.q1_2).d()
                        }
                    } else {
                        result.getOrThrow()
                    }
                    val channel = node.C
                    if (channel != null) {
                        this.state = 1
                        if (channel.a(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                // runs until cancelled, waiting for a frame whenever work is pending
                while (true) {
                    // node.x is read again after the frame wait instead of being reused, and d()
                    // runs only if it is still non-null then.
                    if (node.x != null) {
                        val frameBlock = p.s(1)
                        this.state = 2
                        // break is taken only when a wait suspends; the label stored just before
                        // tells the next resumption which step to finish.
                        if (x0.q_2.v(context).a(this, j1.a_2(frameBlock, 1)) === COROUTINE_SUSPENDED) {
                            break
                        }
                        val pending = node.x
                        if (pending != null) {
                            (pending as p.q1_2).d()
                        }
                    }
                    val channel = node.C
                    if (channel != null) {
                        this.state = 1
                        if (channel.a(this) === COROUTINE_SUSPENDED) {
                            break
                        }
                    }
                }
                // This body never returns Unit: the loop exits only through a suspension, so it
                // ends only by an exception, such as a failed result rethrown by getOrThrow.
                return COROUTINE_SUSPENDED
            }
            11 -> {
                val currentState = this.state
                val outcome: Any?
                if (currentState != 0) {
                    if (currentState != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    outcome = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val channel = (target as r.m1_2).f as m7.c_2
                    this.state = 1
                    // Like kind 3, this returns the call's value directly, including
                    // COROUTINE_SUSPENDED.
                    outcome = k7.b0_2.h(p9.h_2(channel, null, 1), this)
                }
                return outcome
            }
            13 -> {
                val currentState = this.state
                if (currentState != 0) {
                    if (currentState != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Kinds 13 and 14 make the same n.c_2.c call; 13 takes the animatable from
                    // field e of a t0.e3_2, while 14 receives it as the target.
                    val animatable = (target as t0.e3_2).e
                    this.state = 1
                    if (n.c_2.c(animatable, 0.0f, null, null, this, 14) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            14 -> {
                val currentState = this.state
                if (currentState != 0) {
                    if (currentState != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val animatable = target as n.c_2
                    this.state = 1
                    if (n.c_2.c(animatable, 0.0f, null, null, this, 14) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            15 -> {
                val node = target as t0.c8_2
                val currentState = this.state
                if (currentState != 0) {
                    if (currentState != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val ref = z6.u_2()
                    val flow = node.s.a()
                    // A single z6.u_2 is shared with the node through CollectorLambda kind 11.
                    val collector = CollectorLambda(ref, 11, node)
                    this.state = 1
                    if (flow.b(collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            16 -> {
                val currentState = this.state
                if (currentState != 0) {
                    if (currentState != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val task = target as BookTaskLambda
                    this.state = 1
                    if (task.invoke(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            18 -> {
                val currentState = this.state
                if (currentState != 0) {
                    if (currentState != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val navigation = target as Navigation
                    this.state = 1
                    if (navigation.invoke(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            19 -> {
                // No state machine here: a failed result is rethrown at once, and the body runs to
                // the end without suspending.
                result.getOrThrow()
                val listState = target as y.t_2
                val index = this.state
                val position = listState.d
                // With index 5, if position.b.g() returns 5 and position.c.g() returns 0, pending
                // is left alone. If c.g() returns 12 instead, pending gets d() and its b cleared
                // before position.a(5, 0).
                if (position.b.g() != index || position.c.g() != 0) {
                    val pending = listState.m
                    pending.d()
                    pending.b = null
                }
                position.a(index, 0)
                // position.e is cleared after the move, and remeasurement's k() runs only when
                // listState.j is set.
                position.e = null
                val remeasurement = listState.j
                if (remeasurement != null) {
                    remeasurement.k()
                }
                return Unit
            }
            else -> {
                val currentState = this.state
                if (currentState != 0) {
                    if (currentState != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The target must be a StatusHolder whose animation is an n.k_2, or this cast
                    // throws ClassCastException.
                    val animation = (target as StatusHolder).animation as n.k_2
                    val spec = n.d_2.o(0.0f, 400.0f, 0.5f, 1)
                    this.state = 1
                    if (n.d_2.g(animation, 0.0f, spec, m9.c_2(5), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
