/*
 * A two-argument coroutine lambda whose stateId picks one of several bodies. create builds a fresh
 * ReaderTask for the same state from the captured fields, and invoke builds one and starts it at
 * once. invokeSuspend runs the chosen body as a state machine driven by label. Before setting
 * label and making a suspending call, a body parks what it needs afterwards in firstArg or
 * secondArg. On resume it reads those values back, and any label the body does not expect throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package c

import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import app.core.CoroutineContextHolder
import book.Book
import book.ErrorMessages
import circle.CircleMembership
import app.circle.SourceProblemReport
import app.ui.b2_2
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.OnBackInstance
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl
import androidx.compose.ui.SessionMutex
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.platform.PlatformTextInputSession
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback
import androidx.compose.ui.unit.IntRect
import androidx.navigation.NavBackStackEntry
import androidx.room.RoomDatabase
import androidx.room.TransactionElement
import androidx.room.TriggerBasedInvalidationTracker
import app.adapters.Suspends
import app.booksource2.BookQueryFunction
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.NO_VALUE
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Mutex
import app.reader2.ReaderViewModel
import tw.pelrira.engine.model.SearchBook
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * ReaderTask's bodies that no code of the tree builds (only states 12, the source switch built by
 * app.reader2.LambdaDispatcher, 13, the chapter report built by ErrorReportAction, 10, the nickname save
 * built by SettingsScreenKt, and 9, the cache size
 * read by the Me screen, and 11, the paged view's position effect built by BoxConstraintsContent, and 14, the scroll view's position built by ShowTableOfContents, are), moved here out
 * of the build with the constructors only they use: library
 * coroutine bodies R8 merged in (flow sharing, Room invalidation, text input sessions, scroll capture,
 * back handling, animations; obfuscated classes and internal API) and app bodies whose callers are not
 * in the tree (chapter comments, circle membership, reports).
 */
class ReaderTaskOtherStates : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Set once by a constructor; create, invoke and invokeSuspend all branch on it.
     */
    @JvmField
    val stateId: Int
    /**
     * firstArg and secondArg serve as both input and save slots. Several states receive the call
     * argument here, and most bodies park a ref, lock, session or collector here across a
     * suspension.
     */
    @JvmField
    var firstArg: Any? = null
    @JvmField
    var secondArg: Any? = null
    /**
     * thirdArg and fourthArg hold the captured inputs and cannot change after construction.
     */
    @JvmField
    val thirdArg: Any?
    @JvmField
    val fourthArg: Any?
    @JvmField
    var label: Int = 0

    /**
     * Builds the instance a call runs. States 1, 2, 5, 8 and 16 and the default put value into
     * firstArg, state 4 puts it into secondArg, and states 0, 3, 6, 7 and 15 ignore it. Any
     * stateId without its own branch falls to the default and builds state 17.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (stateId) {
            0 -> return ReaderTask(secondArg as q_2?, thirdArg as Function2<Any?, Any?, Any?>?, fourthArg as p_2?, completion, 0)
            1 -> {
                // The state 1 constructor takes its arguments as (producer, running, block), so
                // handing over secondArg, fourthArg, thirdArg puts each value back in the field it
                // came from.
                val task = ReaderTask(secondArg as Function1<Any?, Any?>?, fourthArg as AtomicReference<Any?>?, thirdArg as Function2<Any?, Any?, Any?>?, completion)
                task.firstArg = value
                return task
            }
            2 -> {
                val task = ReaderTask(secondArg as Function1<Any?, Any?>?, thirdArg as m0.b_2?, fourthArg as m0.m_2?, completion, 2)
                task.firstArg = value
                return task
            }
            3 -> return ReaderTask(firstArg, secondArg as Animatable<Any?, *>?, thirdArg as MutableState<Any?>?, fourthArg as MutableState<Any?>?, completion, 3)
            4 -> {
                val task = ReaderTask(thirdArg as x0.u0_2?, fourthArg as e0_2?, completion, 4)
                task.secondArg = value
                return task
            }
            5 -> {
                val task = ReaderTask(secondArg as Flow<Any?>?, thirdArg as MutableStateFlow<Any?>?, fourthArg, completion, 5)
                task.firstArg = value
                return task
            }
            6 -> return ReaderTask(firstArg as k0_2?, secondArg as n7.f_2?, thirdArg as r0?, fourthArg, completion, 6)
            7 -> return ReaderTask(thirdArg as o0.q_2?, fourthArg as Function2<Any?, Any?, Any?>?, completion)
            8 -> {
                val task = ReaderTask(secondArg as y0_2?, thirdArg as p4.j_2?, fourthArg as s1_2?, completion, 8)
                task.firstArg = value
                return task
            }
            15 -> return ReaderTask(firstArg as s2.d_2?, secondArg as ScrollCaptureSession?, thirdArg as Rect?, fourthArg as Consumer<*>?, completion, 15)
            16 -> {
                val task = ReaderTask(secondArg as RoomDatabase?, thirdArg as CancellableContinuation<Any?>?, fourthArg as Function2<Any?, Any?, Any?>?, completion, 16)
                task.firstArg = value
                return task
            }
            else -> {
                val task = ReaderTask(secondArg as l0_2?, thirdArg as IntArray?, fourthArg as Array<String>?, completion, 17)
                task.firstArg = value
                return task
            }
        }
    }
    /**
     * Creates the instance and runs its body at once. For states 2 and 4 and the default, the
     * body's return value is dropped and COROUTINE_SUSPENDED is reported, so the caller waits for
     * the completion to be resumed even when the body ended without suspending.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (stateId) {
            0 -> return (create(p1 as y_2?, p2 as n6.c_2) as ReaderTask).invokeSuspend(Unit)
            1 -> return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as ReaderTask).invokeSuspend(Result.success(Unit))
            2 -> {
                (create(p1 as q0?, p2 as n6.c_2) as ReaderTask).invokeSuspend(Unit)
                return COROUTINE_SUSPENDED
            }
            3 -> return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as ReaderTask).invokeSuspend(Result.success(Unit))
            4 -> {
                (create(p1 as y_2?, p2 as n6.c_2) as ReaderTask).invokeSuspend(Unit)
                return COROUTINE_SUSPENDED
            }
            5 -> return (create(p1 as SharingCommand?, p2 as Continuation<Any?>) as ReaderTask).invokeSuspend(Result.success(Unit))
            6 -> return (create(p1 as y_2?, p2 as n6.c_2) as ReaderTask).invokeSuspend(Unit)
            7 -> return (create(p1 as y_2?, p2 as n6.c_2) as ReaderTask).invokeSuspend(Unit)
            8 -> return (create(p1 as y_2?, p2 as n6.c_2) as ReaderTask).invokeSuspend(Unit)
            15 -> return (create(p1 as y_2?, p2 as n6.c_2) as ReaderTask).invokeSuspend(Unit)
            16 -> return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as ReaderTask).invokeSuspend(Result.success(Unit))
            else -> {
                (create(p1 as n7.g_2?, p2 as n6.c_2) as ReaderTask).invokeSuspend(Unit)
                return COROUTINE_SUSPENDED
            }
        }
    }
    /**
     * resultBox holds what the last suspension resumed with. Bodies that call
     * Results.throwOnFailure rethrow a failure there before reading the value.
     */
    override fun invokeSuspend(resultBox: Result<Any?>): Any? {
        val result: Any? = resultBox.value
        when (stateId) {
            // State 0 returns at once when the a flag of secondArg is false. Otherwise it calls
            // block once with a flow built over the channel taken from fourthArg. collected starts
            // false and is shared with the n_2 built next to that flow, and once block has
            // finished the body throws unless that ref was set to true.
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val collected: Ref.BooleanRef
                when (label) {
                    0 -> {
                        j6.a_2.e(result)
                        if (!(secondArg as q_2).a) {
                            return Unit
                        }
                        collected = Ref.BooleanRef()
                        val block = thirdArg as Function2<Any?, Any?, Any?>
                        val channel = (fourthArg as p_2).c as m7.c_2
                        val progress = n7.b_2(channel, true)
                        val onCollect = n_2(collected, null, 0)
                        val flow = n7.l_2(progress, onCollect)
                        // The ref is parked in firstArg so that the check still runs when block
                        // suspends and the body resumes at label 1.
                        firstArg = collected
                        label = 1
                        if (block.invoke(flow, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        collected = firstArg as Ref.BooleanRef
                        j6.a_2.e(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (!collected.element) {
                    throw IllegalStateException("You must collect the progress flow")
                }
                return Unit
            }
            // State 1 keeps at most one session per AtomicReference in running. A new Session
            // holds the scope's job and the value the producer returns for the scope, and it
            // replaces the previous session, whose job is cancelled and joined before block
            // starts. On each finish, whether a value or a throw, the reference is cleared only if
            // it still holds this session.
            1 -> {
                val running = fourthArg as AtomicReference<Any?>
                val suspended = COROUTINE_SUSPENDED
                val entry: SessionMutex.Session<Any?>
                var value: Any?
                if (label == 2) {
                    entry = firstArg as SessionMutex.Session<Any?>
                    try {
                        app.adapters.Results.throwOnFailure(result)
                        value = result
                    } catch (e: Throwable) {
                        // compareAndSet retries only while the reference still holds this entry.
                        // Once a newer run has replaced it, the loop stops and leaves that session
                        // in place.
                        while (!running.compareAndSet(entry, null) && running.get() === entry) {
                        }
                        throw e
                    }
                } else {
                    if (label == 1) {
                        entry = firstArg as SessionMutex.Session<Any?>
                        app.adapters.Results.throwOnFailure(result)
                    } else if (label == 0) {
                        app.adapters.Results.throwOnFailure(result)
                        val scope = firstArg as CoroutineScope
                        val job = scope.coroutineContext.job
                        val produced = (secondArg as Function1<Any?, Any?>).invoke(scope)
                        entry = SessionMutex.Session(job, produced)
                        // Cancel and wait for the previous run before starting this one.
                        val previous = running.getAndSet(entry) as SessionMutex.Session<Any?>?
                        if (previous != null) {
                            val previousJob = previous.job
                            // entry and label 1 are saved before the join, so a resume after the
                            // join goes straight on to block with the same session.
                            firstArg = entry
                            label = 1
                            previousJob.cancel(null)
                            val joined = Suspends.join(previousJob, this)
                            if (joined === suspended) {
                                return suspended
                            }
                        }
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        val block = thirdArg as Function2<Any?, Any?, Any?>
                        val argument = entry.value
                        firstArg = entry
                        // label 2 marks that block is running. A resume at label 2 takes block's
                        // result as the value and still clears the reference, or clears it before
                        // rethrowing a failure.
                        label = 2
                        value = block.invoke(argument, this)
                        if (value === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        while (!running.compareAndSet(entry, null) && running.get() === entry) {
                        }
                        throw e
                    }
                }
                while (!running.compareAndSet(entry, null) && running.get() === entry) {
                }
                return value
            }
            // State 2 builds c4.f_2 from the four captured values and waits in b0_2.h. It never
            // returns normally: once that call returns or resumes, the body throws h5.c_2.
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        j6.a_2.e(result)
                        val scope = firstArg as q0
                        val handler = secondArg as Function1<Any?, Any?>
                        val state = thirdArg as m0.b_2
                        val target = fourthArg as m0.m_2
                        val block = c4.f_2(scope, handler, state, target, null, 4)
                        label = 1
                        if (b0_2.h(block, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> j6.a_2.e(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                throw h5.c_2()
            }
            // State 3 animates the Animatable toward the target in firstArg, using the spec held
            // in the thirdArg state at the start. It then calls the listener currently in the
            // fourthArg state, if there is one, with the animatable's final value.
            3 -> {
                val animatable = secondArg as Animatable<Any?, *>
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        app.adapters.Results.throwOnFailure(result)
                        // When the animatable already has this target, the body returns at once
                        // and the listener is not called.
                        if (firstArg == animatable.targetValue) {
                            return Unit
                        }
                        val target = firstArg
                        val specState = thirdArg as MutableState<Any?>
                        val spec = specState.value as AnimationSpec<Any?>
                        label = 1
                        if (Suspends.animateTo(secondArg as Animatable<Any?, *>, target, spec, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> app.adapters.Results.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The listener is read only after the animation ends, so a listener swapped in
                // during the animation is the one that gets called.
                val listenerState = fourthArg as MutableState<Any?>
                val onFinished = listenerState.value as Function1<Any?, Any?>?
                if (onFinished != null) {
                    onFinished.invoke(animatable.value)
                }
                return Unit
            }
            // State 4 keeps a FloatRef fraction that starts at 1 and is handed to the per-frame
            // d0.k0_2 built on each pass. Label 1 marks the wait for a frame and label 2 the wait
            // in g0_2.j.
            4 -> {
                val suspended = COROUTINE_SUSPENDED
                val fraction: Ref.FloatRef
                val scope: y_2
                when (label) {
                    0 -> {
                        j6.a_2.e(result)
                        scope = secondArg as y_2
                        fraction = Ref.FloatRef()
                        fraction.element = 1.0f
                    }
                    1 -> {
                        fraction = firstArg as Ref.FloatRef
                        scope = secondArg as y_2
                        j6.a_2.e(result)
                        // Resumed after a frame with the fraction at 0, the body first waits in
                        // g0_2.j (label 2) before the next frame.
                        if (fraction.element == 0.0f) {
                            val changes = x0.q_2.F(a0.b_2(scope, 23))
                            val awaitChange = d0_2(2, null)
                            secondArg = scope
                            firstArg = fraction
                            label = 2
                            if (g0_2.j(changes, awaitChange, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    2 -> {
                        fraction = firstArg as Ref.FloatRef
                        scope = secondArg as y_2
                        j6.a_2.e(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Runs once per frame until suspended; waits for a change whenever the fraction drops to zero.
                while (true) {
                    val state = thirdArg as x0.u0_2
                    val progress = fourthArg as e0_2
                    val onFrame = d0.k0_2(state, progress, fraction, scope, 2)
                    secondArg = scope
                    firstArg = fraction
                    label = 1
                    if (context.e0(w1_2.a) != null) {
                        throw ClassCastException()
                    }
                    if (x0.q_2.v(context).a(this, onFrame) === suspended) {
                        break
                    }
                    if (fraction.element == 0.0f) {
                        val changes = x0.q_2.F(a0.b_2(scope, 23))
                        val awaitChange = d0_2(2, null)
                        secondArg = scope
                        firstArg = fraction
                        label = 2
                        if (g0_2.j(changes, awaitChange, this) === suspended) {
                            break
                        }
                    }
                }
                // The loop is left only when a call suspends, so this body never returns a value
                // of its own. It ends only by cancellation or by a thrown failure.
                return suspended
            }
            // State 5 carries out one SharingCommand for the MutableStateFlow in thirdArg. START
            // (ordinal 0) collects the upstream in secondArg into the state and suspends until
            // that collection ends. STOP (ordinal 1) does nothing. STOP_AND_RESET_REPLAY_CACHE
            // (ordinal 2) puts the initial value from fourthArg back into the state.
            5 -> {
                val state = thirdArg as MutableStateFlow<Any?>
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        app.adapters.Results.throwOnFailure(result)
                        val ordinal = (firstArg as SharingCommand).ordinal
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw kotlin.NoWhenBranchMatchedException()
                                }
                                val initialValue = fourthArg
                                // When the stored initial value is NO_VALUE, the reset is refused
                                // with the error below instead of writing it into the state.
                                if (initialValue === NO_VALUE) {
                                    throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                                }
                                state.tryEmit(initialValue)
                            }
                        } else {
                            val upstream = secondArg as Flow<Any?>
                            label = 1
                            if (Suspends.collect(upstream, state, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> app.adapters.Results.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // State 6 starts sharing upstream into state according to the start value in firstArg.
            // j0_2.a collects at once (label 1), and j0_2.b waits first (label 2) and then
            // collects (label 3). Any other value maps the result of state.h() through started.a
            // into commands, which are handled one at a time (label 4).
            6 -> {
                val upstream = secondArg as n7.f_2
                val state = thirdArg as r0
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        j6.a_2.e(result)
                        val started = firstArg as k0_2
                        if (started === j0_2.a) {
                            label = 1
                            if (upstream.b(state, this) === suspended) {
                                return suspended
                            }
                            return Unit
                        }
                        if (started !== j0_2.b) {
                            val commands = g0_2.g(started.a(state.h()))
                            val initialValue = fourthArg
                            // Each command is carried out by a state-5 ReaderTask holding the same
                            // upstream, state and initial value, so the state 5 body above runs
                            // once per command.
                            val onCommand = ReaderTask(upstream, state, initialValue, null, 5)
                            label = 4
                            if (g0_2.f(commands, onCommand, this) === suspended) {
                                return suspended
                            }
                            return Unit
                        }
                        // Start only after the first subscriber appears.
                        val subscriptions = state.h()
                        val firstSubscriber = x_2(2, null)
                        label = 2
                        if (g0_2.j(subscriptions, firstSubscriber, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        j6.a_2.e(result)
                        return Unit
                    }
                    2 -> j6.a_2.e(result)
                    3, 4 -> {
                        j6.a_2.e(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                label = 3
                if (upstream.b(state, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // State 7 acquires session.e with f (label 1), reuses the session's classifier unless
            // it is null or destroyed, and otherwise creates one (label 2). session.e is released
            // with b(null) on each path before block runs with the classifier through the same
            // b0_2.F call, limited here to 200 (label 3).
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                val lock: s7.a_2
                var classifier: TextClassifier?
                if (label == 3) {
                    j6.a_2.e(result)
                    return result
                }
                if (label == 2) {
                    lock = firstArg as s7.a_2
                    try {
                        j6.a_2.e(result)
                        classifier = result as TextClassifier?
                    } catch (e: Throwable) {
                        // If creating the classifier failed, session.e is released before the
                        // failure is rethrown, so it is not left held.
                        lock.b(null)
                        throw e
                    }
                } else {
                    val session: o0.q_2
                    when (label) {
                        0 -> {
                            j6.a_2.e(result)
                            session = thirdArg as o0.q_2
                            val mutex = session.e
                            lock = mutex
                            firstArg = lock
                            secondArg = session
                            label = 1
                            if (mutex.f(this) === suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            session = secondArg as o0.q_2
                            lock = firstArg as s7.a_2
                            j6.a_2.e(result)
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        val current = session.f
                        if (current != null && !current.isDestroyed) {
                            classifier = current
                        } else {
                            // No usable classifier yet: create one, giving up after 300 ms.
                            val createClassifier = o0.o_2(session, null, 0)
                            firstArg = lock
                            secondArg = null
                            label = 2
                            val created = b0_2.F(300L, createClassifier, this)
                            if (created === suspended) {
                                return suspended
                            }
                            classifier = created as TextClassifier?
                        }
                    } catch (e: Throwable) {
                        lock.b(null)
                        throw e
                    }
                }
                lock.b(null)
                val block = fourthArg as Function2<Any?, Any?, Any?>
                val classify = a0.j_2(classifier, block, null)
                // Both save slots are cleared before the final call, since nothing needs restoring
                // at label 3.
                firstArg = null
                secondArg = null
                label = 3
                return b0_2.F(200L, classify, this)
            }
            // State 8 moves the transition toward target. When the current value differs from
            // target, it seeks through transition.e, or returns at once when transition.e is null.
            // When the value already equals target, it animates the fraction from its present
            // value down to 0 and reports progress through d0.f0_2.
            8 -> {
                var outcome: Any? = Unit
                val target = thirdArg as p4.j_2
                val transition = secondArg as y0_2
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        j6.a_2.e(result)
                        val scope = firstArg as y_2
                        val current = transition.c
                        val fraction = transition.h
                        if (current.value != target) {
                            label = 1
                            val seekState = transition.e
                            var done: Any? = Unit
                            if (seekState != null) {
                                val seeked = n0_2.a(transition.k, s0_2(seekState, transition, target, null), this)
                                if (seeked === suspended) {
                                    done = seeked
                                }
                            }
                            if (done !== suspended) {
                                return Unit
                            }
                        } else {
                            // l.value divided by 1,000,000 gives durationMillis, and the spec's
                            // length scales with the fraction left: 300,000,000 gives 300, so a
                            // fraction of 0.5 gives a 150 ms spec.
                            val durationMillis = ((fourthArg as s1_2).l.value as Number).toLong() / 1000000
                            val start = fraction.g()
                            val spec = n.d_2.p((fraction.g() * durationMillis).toInt(), 6, null)
                            val onUpdate = d0.f0_2(scope, transition, target, 6)
                            label = 2
                            if (n.d_2.e(start, 0.0f, spec, onUpdate, this, 4) !== suspended) {
                                return Unit
                            }
                        }
                        outcome = suspended
                    }
                    1, 2 -> j6.a_2.e(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            // State 15 rebuilds the capture bounds Rect as an i3.k_2 from its four edges and runs
            // the capture through s2.d_2.a (label 1). It then passes s1.x_2.x of the area that
            // call returns to the Consumer in fourthArg.
            15 -> {
                val suspended = COROUTINE_SUSPENDED
                val captured: Any?
                when (label) {
                    0 -> {
                        j6.a_2.e(result)
                        val callback = firstArg as s2.d_2
                        val session = secondArg as ScrollCaptureSession
                        val bounds = thirdArg as Rect
                        val left = bounds.left
                        val top = bounds.top
                        val right = bounds.right
                        val bottom = bounds.bottom
                        val area = i3.k_2(left, top, right, bottom)
                        label = 1
                        captured = s2.d_2.a(callback, session, area, this)
                        if (captured === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        j6.a_2.e(result)
                        captured = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val area = captured as i3.k_2
                (fourthArg as Consumer<Any?>).accept(s1.x_2.x(area))
                return Unit
            }
            // State 16 runs the block in a transaction context built from the scope's
            // ContinuationInterceptor. That context adds a TransactionElement for the interceptor
            // and binds the database's suspendingTransactionId thread local to that context while
            // the block runs. The block's result resumes the CancellableContinuation in thirdArg
            // and is not returned by this body.
            16 -> {
                val suspended = COROUTINE_SUSPENDED
                val continuation: Continuation<Any?>
                val value: Any?
                when (label) {
                    0 -> {
                        app.adapters.Results.throwOnFailure(result)
                        val element = (firstArg as CoroutineScope).coroutineContext.get(ContinuationInterceptor.Key)
                        val interceptor = element as ContinuationInterceptor
                        val database = secondArg as RoomDatabase
                        val transactionElement = TransactionElement(interceptor)
                        val interceptorContext = interceptor + transactionElement
                        val threadLocal = database.suspendingTransactionId as ThreadLocal<Any?>
                        val transactionContext = interceptorContext + threadLocal.asContextElement(interceptorContext)
                        continuation = thirdArg as CancellableContinuation<Any?>
                        val block = fourthArg as Function2<Any?, Any?, Any?>
                        firstArg = continuation
                        label = 1
                        value = Suspends.withContext(transactionContext, block, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        continuation = firstArg as Continuation<Any?>
                        app.adapters.Results.throwOnFailure(result)
                        value = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Only a normal result reaches the continuation here. The body itself returns
                // Unit.
                continuation.resumeWith(Result.success(value))
                return Unit
            }
            else -> {
                val tableIds = thirdArg as IntArray
                val database = secondArg as l0_2
                val suspended = COROUTINE_SUSPENDED
                var collector: n7.g_2? = null
                var syncContext: Any? = null
                var needsSync = false
                when (label) {
                    0 -> {
                        j6.a_2.e(result)
                        collector = firstArg as n7.g_2
                        // Register interest in the tables; sync the tracker if anything changed.
                        val tracker = database.h
                        val lock = tracker.a
                        lock.lock()
                        val changed: Boolean
                        try {
                            var added = false
                            for (tableId in tableIds) {
                                // A table seen for the first time goes from 0 to 1 and sets
                                // tracker.d. A second watcher takes it from 1 to 2 and changes no
                                // flag.
                                if (tracker.b[tableId]++ == 0L) {
                                    tracker.d = true
                                    added = true
                                }
                            }
                            changed = added || tracker.d || tracker.f
                        } finally {
                            lock.unlock()
                        }
                        // Only when a table was newly added, or tracker.d or tracker.f is set,
                        // does the body call y.n_2.b (label 1) and then run b2_2 through b0_2.D
                        // (label 2) before registering.
                        if (changed) {
                            firstArg = collector
                            label = 1
                            syncContext = y.n_2.b(database.a, false, this)
                            if (syncContext === suspended) {
                                return suspended
                            }
                            needsSync = true
                        }
                    }
                    1 -> {
                        collector = firstArg as n7.g_2
                        j6.a_2.e(result)
                        syncContext = result
                        needsSync = true
                    }
                    2 -> {
                        collector = firstArg as n7.g_2
                        j6.a_2.e(result)
                    }
                    3 -> {
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (needsSync) {
                    val refresh = b2_2(database, null, 18)
                    firstArg = collector
                    label = 2
                    if (b0_2.D(syncContext as n6.h_2, refresh, this) === suspended) {
                        return suspended
                    }
                }
                try {
                    // The body never returns normally. A resume at label 3 throws h5.c_2, which
                    // lands in the catch and unregisters the tables.
                    if (label == 3) {
                        j6.a_2.e(result)
                        throw h5.c_2()
                    }
                    val flag = z6.w_2()
                    val invalidations = database.i
                    val tableNames = fourthArg as Array<String>
                    val observer = d0.r0(flag, collector, tableNames, tableIds, 4)
                    firstArg = null
                    label = 3
                    // The result of the registration call is not checked. The body reports
                    // suspension here and next runs when resumed at label 3.
                    invalidations.a(observer, this)
                    return suspended
                } catch (e: Throwable) {
                    // Unregister the tables again.
                    val tracker = database.h
                    val lock = tracker.a
                    lock.lock()
                    try {
                        var removed = false
                        for (tableId in tableIds) {
                            // A count that drops from 1 to 0 marks tracker.d, so the tracker can
                            // see that the table lost its last watcher.
                            if (tracker.b[tableId]-- == 1L) {
                                tracker.d = true
                                removed = true
                            }
                        }
                        if (!removed && !tracker.d) {
                            tracker.f
                        }
                    } finally {
                        lock.unlock()
                    }
                    throw e
                }
            }
        }
    }

    /**
     * Builds state 7 with the session in thirdArg and the block in fourthArg. firstArg and
     * secondArg stay free for the lock and session saved across suspensions.
     */
    constructor(session: PlatformSelectionBehaviorsImpl?, block: Function2<Any?, Any?, Any?>?, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        stateId = 7
        thirdArg = session
        fourthArg = block
    }

    /**
     * Builds state 1. The scope reaches firstArg only when create copies in the call argument.
     */
    constructor(producer: Function1<Any?, Any?>?, running: AtomicReference<Any?>?, block: Function2<Any?, Any?, Any?>?, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        stateId = 1
        secondArg = producer
        fourthArg = running
        thirdArg = block
    }
}
