/*
 * Six coroutine bodies used by the reader screens share one class, and stateId picks which one
 * runs: switching a book's source, following a list's scroll position, moving to a page once the
 * position passes the chapter's length, sending a source problem report, loading a cache usage
 * total, and creating or updating a circle account. Each run starts with invoke, which calls
 * create to copy the captured values into a fresh instance and then calls invokeSuspend with a
 * success of Unit. invokeSuspend picks the body by stateId, and label records the suspension point
 * to resume from. The captured values sit in firstArg through fourthArg, and what each slot holds
 * depends on stateId; some bodies keep a value in firstArg across a suspension and clear slots
 * they no longer need. The bodies that own a UI flag (switchingSource for 12, the sending state
 * for 13) reset it on both the normal and the throwing path.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class)

package c

import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import app.core.CoroutineContextHolder
import app.booksource2.BookEntity
import app.booksource2.NetworkErrorMessages
import app.circle.CircleAccount
import app.circle.SourceProblemReport
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.booksource2.ChapterEntity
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
import app.booksource2.CacheUsageCoroutine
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
import app.reader2.ReadyState
import pages.LineSegment
import tw.pelrira.engine.model.SearchBook
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Several coroutine bodies sharing one class; [stateId] selects which one runs.
 */
class ReaderTask : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Read by create, invoke and invokeSuspend, which handle 9 to 14 and throw
     * IllegalStateException for any other value.
     */
    @JvmField
    val stateId: Int
    /**
     * Meaning depends on stateId: 12 keeps the replaced book here across the chapter query, 9
     * keeps the counter here across its suspension, and 10 holds the nickname string until just
     * before its call.
     */
    @JvmField
    var firstArg: Any? = null
    /**
     * For 12 this is the view model and for 10 the account, where null means an account is created
     * rather than updated. For 9 it holds create's value until it is cleared before suspending.
     */
    @JvmField
    var secondArg: Any? = null
    /**
     * Set once by a constructor and never reassigned, unlike the first two slots, which bodies
     * overwrite to carry state across suspensions.
     */
    @JvmField
    val thirdArg: Any?
    @JvmField
    val fourthArg: Any?
    @JvmField
    var label: Int = 0

    /**
     * Fills all four slots. create uses it for stateIds 13 and 14, and the arity 2 passed to super
     * matches Function2.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<*>?, stateId: Int) : super(2, completion as Continuation<Any?>?) {
        this.stateId = stateId
        firstArg = first
        secondArg = second
        thirdArg = third
        fourthArg = fourth
    }

    /**
     * Runs in four suspending steps: fetch the page through fetchPage, load the stored book for
     * bookId, apply the new source with updateChapterPosition, then query the chapter list through
     * BookQueryFunction(bookId, 1). It then resets the view model's load state and publishes the
     * new book and chapters. Each resume passes the step's result in, and a failure result is
     * rethrown at that step's throwOnFailure.
     */
    private fun replaceBookSource(result: Any?): Any? {
        val bookSource = fourthArg as SearchBook
        val viewModel = secondArg as ReaderViewModel
        val prefetchJobs = viewModel.prefetchJobs
        val pageStates = viewModel.loadJobs
        val bookId = viewModel.bookId
        val isLoading = viewModel.switchingSource
        val appContainer = viewModel.appContainer
        val suspended = COROUTINE_SUSPENDED
        // A first call (label 0) may only carry an earlier failure. Labels 1 to 4 are real resume
        // points, and any other value means the body was resumed without being started.
        if (label == 0) {
            app.adapters.Results.throwOnFailure(result)
        } else if (label !in 1..4) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The outer try resets switchingSource even when an exception is rethrown, including
        // cancellation. The inner catch turns ordinary exceptions into a message.
        try {
            try {
                val book: BookEntity
                val chapters: Any?
                if (label == 4) {
                    book = firstArg as BookEntity
                    app.adapters.Results.throwOnFailure(result)
                    chapters = result
                } else {
                    val replaced: Any?
                    if (label == 3) {
                        app.adapters.Results.throwOnFailure(result)
                        replaced = result
                    } else {
                        val current: Any?
                        if (label == 2) {
                            app.adapters.Results.throwOnFailure(result)
                            current = result
                        } else {
                            if (label == 1) {
                                app.adapters.Results.throwOnFailure(result)
                            } else {
                                // label is set before each call so that, if the call returns the
                                // suspended marker, the next invokeSuspend picks up at the
                                // following step.
                                label = 1
                                if (ReaderViewModel.fetchPage(viewModel, this) === suspended) {
                                    return suspended
                                }
                            }
                            val repository = appContainer.books()
                            label = 2
                            // The lambda runs with this instance as its continuation. A value
                            // returned at once is used directly; otherwise it arrives later as
                            // result with label 2.
                            current = (suspend { repository.getBook(bookId) }).startCoroutineUninterceptedOrReturn(this)
                            if (current === suspended) {
                                return suspended
                            }
                        }
                        val found = current as BookEntity?
                        val base = found ?: thirdArg as BookEntity
                        val repository = appContainer.books()
                        label = 3
                        replaced = (suspend { repository.updateChapterPosition(base, bookSource) }).startCoroutineUninterceptedOrReturn(this)
                        if (replaced === suspended) {
                            return suspended
                        }
                    }
                    book = replaced as BookEntity
                    val repository = appContainer.books()
                    // Locals do not survive a suspension, so the replaced book is parked in
                    // firstArg and read back on the label 4 path.
                    firstArg = book
                    label = 4
                    // The chapter query runs against the chapter DAO's database through
                    // Suspends.performSuspending, and its list comes back either directly or as
                    // the label 4 result.
                    chapters = Suspends.performSuspending(repository.chapterDao.database, true, false, BookQueryFunction(bookId, 1), this)
                    if (chapters === suspended) {
                        return suspended
                    }
                }
                val chapterList = chapters as List<ChapterEntity>
                // Drop everything loaded for the previous source before showing the new one.
                for (job in pageStates.values) {
                    (job as Job).cancel(null)
                }
                pageStates.clear()
                viewModel.deliveredContent.clear()
                // Incremented once per successful switch, together with the clearing of the job
                // maps and delivered content.
                viewModel.generation++
                val prefetching = prefetchJobs.values
                for (job in prefetching as Collection<Job>) {
                    job.cancel(null)
                }
                prefetchJobs.clear()
                viewModel.pendingLoads.clear()
                viewModel.pendingPair = null
                // One empty map instance is assigned to both the page and chapter states.
                val empty = emptyMap<Int, Nothing>()
                viewModel.pageStates.value = empty
                viewModel.chapterStates.value = empty
                viewModel.bookInfo.value = book
                viewModel.pageList.value = chapterList
                if (chapterList.isNotEmpty()) {
                    // Example: durChapterIndex 12 with 10 chapters opens index 9, and -3 opens
                    // index 0. The isNotEmpty guard is needed because coerceIn(0, -1) would throw
                    // on an empty list.
                    viewModel.updatePageRange(book.durChapterIndex.coerceIn(0, chapterList.size - 1), 0)
                }
                // Shown only after the new chapter list is set and, if it has chapters, one has
                // been opened.
                appContainer.showMessage("\u5df2\u5207\u63db\u5230\u300c" + appContainer.localize(bookSource.name) + "\u300d")
            } catch (e: Exception) {
                // Cancellation is rethrown so it propagates instead of being reported as a failed
                // switch.
                if (e is CancellationException) {
                    throw e
                }
                // The failure text comes from NetworkErrorMessages.toUserMessage, and the body
                // then ends normally with the flag reset.
                appContainer.showMessage("\u63db\u6e90\u5931\u6557\uff1a" + NetworkErrorMessages.toUserMessage(e))
            }
        } catch (e: Throwable) {
            isLoading.value = false
            throw e
        }
        // Reached after success and after a caught ordinary exception alike.
        isLoading.value = false
        return Unit
    }

    /**
     * Builds the instance that actually runs, copying the slots by stateId. value is the lambda's
     * first argument; only 9 (into secondArg) and 10 (into firstArg) keep it. For 11, the current
     * label is passed on as the page index.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (stateId) {
            11 -> return ReaderTask(firstArg as List<*>?, secondArg as ReadyState?, thirdArg as ReaderViewModel?, label, fourthArg as State<*>?, completion)
            14 -> return ReaderTask(firstArg as androidx.compose.foundation.lazy.LazyListState?, secondArg as MutableState<Any?>?, thirdArg as ReaderViewModel?, fourthArg as MutableIntState?, completion, 14)
            12 -> return ReaderTask(secondArg as ReaderViewModel?, thirdArg as BookEntity?, fourthArg as SearchBook?, completion, 12)
            13 -> return ReaderTask(firstArg as CoroutineContextHolder?, secondArg as SourceProblemReport?, thirdArg as Function0<Any?>?, fourthArg as MutableState<Any?>?, completion, 13)
            9 -> {
                val task = ReaderTask(thirdArg as CoroutineContextHolder?, fourthArg as MutableLongState?, completion, 9)
                task.secondArg = value
                return task
            }
            10 -> {
                val task = ReaderTask(secondArg as CircleAccount?, thirdArg as CoroutineContextHolder?, fourthArg as MutableState<Any?>?, completion, 10)
                task.firstArg = value
                return task
            }
            else -> throw IllegalStateException("stateId $stateId")
        }
    }

    /**
     * Creates a fresh instance and runs its first step. The return is either the suspended marker
     * or the body's result, except for 11, whose body never suspends, so Unit is returned
     * directly.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (stateId) {
            14 -> return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as ReaderTask).invokeSuspend(Result.success(Unit))
            12 -> return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as ReaderTask).invokeSuspend(Result.success(Unit))
            13 -> return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as ReaderTask).invokeSuspend(Result.success(Unit))
            11 -> {
                val task = create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as ReaderTask
                task.invokeSuspend(Result.success(Unit))
                return Unit
            }
            9 -> return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as ReaderTask).invokeSuspend(Result.success(Unit))
            // Only 10 takes a String as its first argument; every other stateId takes a
            // CoroutineScope.
            10 -> return (create(p1 as String?, p2 as Continuation<Any?>) as ReaderTask).invokeSuspend(Result.success(Unit))
            else -> throw IllegalStateException("stateId $stateId")
        }
    }

    /**
     * Unwraps the raw value (a success value or failure) and dispatches by stateId. Each body
     * checks it itself through throwOnFailure.
     */
    override fun invokeSuspend(resultBox: Result<Any?>): Any? {
        val result: Any? = resultBox.value
        when (stateId) {
            12 -> return replaceBookSource(result)
            14 -> {
                val state = secondArg as MutableState<Any?>
                val source = firstArg as androidx.compose.foundation.lazy.LazyListState
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        app.adapters.Results.throwOnFailure(result)
                        // A snapshot flow built from CallbackAction(source, 25, state) is handed
                        // to a ScrollPositionCollector together with the view model and the int
                        // state.
                        val changes = androidx.compose.runtime.snapshotFlow(app.ui.CallbackAction(source, 25, state))
                        val viewModel = thirdArg as ReaderViewModel
                        val listener = fourthArg as MutableIntState
                        val collector = app.reader2.ScrollPositionCollector(viewModel, source, state, listener, 3)
                        label = 1
                        // collect returns only when the flow ends, so this body usually stays
                        // suspended at label 1 until its scope is cancelled.
                        if (Suspends.collect(changes, collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> app.adapters.Results.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            11 -> {
                // Moves the reading position to the start of the page at the index held in label
                // once the position passes the chapter's length (a turn back to the previous
                // chapter opens it at its end). Nothing happens while the pages or the text are null.
                val page = secondArg as ReadyState?
                app.adapters.Results.throwOnFailure(result)
                // Example: a position value of 5000 with page.chapter.length 4800 and label 3
                // calls setSelectedPage with chapters[3].start. A value of 4800 or less changes
                // nothing.
                val chapters = firstArg as List<*>?
                if (chapters != null && page != null && ((fourthArg as State<*>).value as Number).toInt() > page.chapter.length) {
                    (thirdArg as ReaderViewModel).setSelectedPage((chapters[label] as LineSegment).start)
                }
                return Unit
            }
            13 -> {
                // Sends secondArg's report through the circle API. On success it shows a fixed
                // message and then runs the callback in thirdArg; on an ordinary exception it
                // shows that exception's message or a fixed fallback. In every case the sending
                // state ends as false.
                val sending = fourthArg as MutableState<Any?>
                val appContainer = firstArg as CoroutineContextHolder
                val suspended = COROUTINE_SUSPENDED
                if (label == 0) {
                    app.adapters.Results.throwOnFailure(result)
                } else if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    try {
                        if (label == 1) {
                            app.adapters.Results.throwOnFailure(result)
                        } else {
                            val service = appContainer.circle().api
                            val report = secondArg as SourceProblemReport
                            label = 1
                            if ((suspend { service.sendReport(report) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                                return suspended
                            }
                        }
                        // Reached only after sendReport returned without throwing, whether at once
                        // or on resume with label 1.
                        appContainer.showMessage("\u5df2\u9001\u51fa\u56de\u5831\uff0c\u8b1d\u8b1d\u4f60")
                        (thirdArg as Function0<Any?>).invoke()
                    } catch (e: CancellationException) {
                        // This catch must come before the Exception catch, because
                        // CancellationException is itself an Exception and would otherwise be
                        // swallowed as a failure message.
                        throw e
                    } catch (e: Exception) {
                        var message = e.message
                        if (message == null) {
                            message = "\u56de\u5831\u5931\u6557\uff0c\u8acb\u7a0d\u5f8c\u518d\u8a66"
                        }
                        appContainer.showMessage(message)
                    }
                } catch (e: Throwable) {
                    // The sending state is reset before a cancellation or other throwable leaves
                    // the body.
                    sending.value = false
                    throw e
                }
                sending.value = false
                return Unit
            }
            9 -> {
                // Loads a total through CacheUsageCoroutine on Dispatchers.IO and writes it into
                // the MutableLongState; any failure shows as zero.
                val suspended = COROUTINE_SUSPENDED
                val counter: MutableLongState
                var count: Any?
                when (label) {
                    0 -> {
                        app.adapters.Results.throwOnFailure(result)
                        counter = fourthArg as MutableLongState
                        val appContainer = thirdArg as CoroutineContextHolder
                        count = try {
                            val repository = appContainer.books()
                            // secondArg is cleared and the counter moved into firstArg, because
                            // only the slots are readable once the body resumes with label 1.
                            secondArg = null
                            firstArg = counter
                            label = 1
                            val total = Suspends.withContext(Dispatchers.IO, CacheUsageCoroutine(repository, null, 0), this)
                            if (total === suspended) {
                                return suspended
                            }
                            (total as Number).toLong()
                        } catch (e: Throwable) {
                            // Any Throwable from this step, cancellation included, is wrapped as a
                            // failure value instead of propagating.
                            app.adapters.Results.createFailure(e)
                        }
                    }
                    1 -> {
                        counter = firstArg as MutableLongState
                        count = try {
                            app.adapters.Results.throwOnFailure(result)
                            (result as Number).toLong()
                        } catch (e: Throwable) {
                            app.adapters.Results.createFailure(e)
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A failed count shows as zero.
                if (count is Result.Failure) {
                    // Example: a failed load writes 0L, and a total of 2048 writes 2048L.
                    count = 0L
                }
                counter.longValue = (count as Number).toLong()
                return Unit
            }
            10 -> {
                // Sends the nickname through the circle client: create when the account in
                // secondArg is null (label 1), update otherwise (label 2). The dialog state in
                // fourthArg is set to false on success.
                val appContainer = thirdArg as CoroutineContextHolder
                // null once resumed (the nickname slot is cleared before the call suspends)
                val value = firstArg as String?
                val suspended = COROUTINE_SUSPENDED
                // Only labels 1 and 2 are resume points; a first call may carry only an earlier
                // failure.
                if (label == 0) {
                    app.adapters.Results.throwOnFailure(result)
                } else if (label != 1 && label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    // Both the create and update resumes take this path and only check the result
                    // before the dialog is closed.
                    if (label != 0) {
                        app.adapters.Results.throwOnFailure(result)
                    } else if (secondArg as CircleAccount? == null) {
                        val client = appContainer.circle()
                        // The nickname stays in the local value captured by the lambda, so the
                        // slot can be cleared before suspending.
                        firstArg = null
                        label = 1
                        if ((suspend { client.create(value!!) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    } else {
                        val client = appContainer.circle()
                        firstArg = null
                        label = 2
                        if ((suspend { client.update(value!!) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                    // The dialog closes only after a successful call. A failure only shows the
                    // message.
                    val showDialog = fourthArg as MutableState<Any?>
                    showDialog.value = false
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    var message = e.message
                    if (message == null) {
                        // Used when the exception carries no message.
                        message = "\u8a2d\u5b9a\u5931\u6557"
                    }
                    appContainer.showMessage(message)
                }
                return Unit
            }
            else -> throw IllegalStateException("stateId $stateId")
        }
    }

    /**
     * Used for 11 only. The page index is stored in label, and since this body never suspends,
     * label is never overwritten.
     */
    constructor(chapters: List<*>?, page: ReadyState?, viewModel: ReaderViewModel?, index: Int, position: State<*>?, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        stateId = 11
        firstArg = chapters
        secondArg = page
        thirdArg = viewModel
        label = index
        fourthArg = position
    }

    /**
     * Leaves firstArg null and shifts the three values into slots two to four. create uses it for
     * 12 and for 10, which then puts its value into firstArg.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, stateId: Int) : super(2, completion as Continuation<Any?>?) {
        this.stateId = stateId
        secondArg = first
        thirdArg = second
        fourthArg = third
    }


    /**
     * Fills only the third and fourth slots. create uses it for 9, which then puts its value into
     * secondArg.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, stateId: Int) : super(2, completion as Continuation<Any?>?) {
        this.stateId = stateId
        thirdArg = first
        fourthArg = second
    }
}
