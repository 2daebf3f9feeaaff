/*
 * Runs several unrelated suspend bodies through one SuspendLambda subclass, with kind choosing the
 * body: 17 checks books for new chapters, 12 clears search history, 10 deletes the circle account,
 * and 4 reacts to an audio focus change for a TTS player. create makes a fresh copy for each run,
 * and invoke starts that copy through invokeSuspend. A body that starts a nested suspending call
 * first sets state to 1 and returns COROUTINE_SUSPENDED, so the same object is later resumed with
 * that call's result in the state-1 branch. Any kind without a branch in invokeSuspend throws
 * IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.booksource2.NetworkErrorMessages
import app.booksource2.SettingsStore
import app.dispatch.SearchViewModel
import app.lambdas.RepositoryLambda
import app.library.BookTaskLambda
import app.library.Predicate
import app.reader3.BooksViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.MutableStateFlow
import android.speech.tts.TextToSpeech
import app.reader.tasks.TtsPlayer
import speech.PlaybackState

// Several suspend lambda bodies in one class: [kind] selects the body, [state] is the
// resume label. Kinds 4 and 19 read [state] as their argument instead.
internal class CoroutineTask : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Picks the body invokeSuspend runs; create copies it unchanged for 0..19 and turns any other
     * value into 20.
     */
    val kind: Int
    /**
     * Receiver that each body casts to its own type: BooksViewModel for 17, SearchViewModel for
     * 12, CoroutineContextHolder for 10 and TtsPlayer for 4.
     */
    val target: Any?
    var state: Int = 0

    /**
     * Used for kinds 4 and 19, where state carries the argument (for example a focus change of -2)
     * rather than a resume label.
     */
    constructor(target: Any?, state: Int, completion: Continuation<*>?, kind: Int) :
        super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.target = target
        this.state = state
    }

    /**
     * state keeps its initial 0 here, which is the first-entry label every body expects.
     */
    constructor(target: Any?, completion: Continuation<*>?, kind: Int) :
        super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Gives each run its own task and its own label; value is never read, and only kinds 4 and 19
     * carry state across.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val task = when (kind) {
            4 -> CoroutineTask(target, state, completion, 4)
            19 -> CoroutineTask(target, state, completion, 19)
            in 0..18 -> CoroutineTask(target, completion, kind)
            else -> CoroutineTask(target, completion, 20)
        }
        return task as Continuation<Unit>
    }

    /**
     * receiver is ignored and the new task starts with a Unit result; kinds 4 and 19 return Unit
     * whatever the body returned.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val task = create(receiver, completion as Continuation<*>) as CoroutineTask
        return when (kind) {
            4, 19 -> {
                task.invokeSuspend(Result.success(Unit))
                Unit
            }
            9 -> {
                task.invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            else -> task.invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            17 -> {
                val checker = target as BooksViewModel
                val refreshing = checker.loading as MutableStateFlow<Boolean>
                val viewModel = checker.dependencies
                val currentState = this.state
                // Only 0 (first entry) and 1 (resumed after the repository call) are valid labels.
                if (currentState != 0 && currentState != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // the refreshing flag is cleared once the check ends, not while suspended
                try {
                    try {
                        val counts: Any?
                        if (currentState != 0) {
                            // On resume the nested call's outcome arrives here, and getOrThrow
                            // moves a failure into the catch below.
                            counts = result.getOrThrow()
                        } else {
                            result.getOrThrow()
                            val repository = viewModel.books()
                            // The label is set before the call starts, so a later resume lands in
                            // the branch above.
                            this.state = 1
                            counts = (suspend { coroutineScope(RepositoryLambda(repository, null, 3) as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this)
                            if (counts === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        // The pair is (updated, failed); (3, 1) builds "3 本書有新章節，1 本檢查失敗", while
                        // (0, 0) builds only "沒有新章節".
                        val pair = counts as Pair<*, *>
                        val updated = (pair.first as Number).toInt()
                        val failed = (pair.second as Number).toInt()
                        val builder = StringBuilder()
                        builder.append(if (updated > 0) "$updated 本書有新章節" else "沒有新章節")
                        if (failed > 0) {
                            builder.append("，$failed 本檢查失敗")
                        }
                        viewModel.showMessage(builder.toString())
                    } catch (e: Exception) {
                        // Cancellation is rethrown so it is not shown to the user as a network
                        // error.
                        if (e is CancellationException) {
                            throw e
                        }
                        viewModel.showMessage(NetworkErrorMessages.toUserMessage(e))
                    }
                } catch (e: Throwable) {
                    // Failures that propagate, cancellation included, still reset the flag before
                    // leaving.
                    refreshing.value = false
                    throw e
                }
                refreshing.value = false
                return Unit
            }
            12 -> {
                val currentState = this.state
                if (currentState != 0) {
                    if (currentState != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Rethrows a failed DataStore edit to the caller, since this body has no
                    // catch.
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val settings = (target as SearchViewModel).repository.sourceSettings
                    this.state = 1
                    // Clears the search history (Predicate 2 edits the settings DataStore).
                    val firstMatch = (suspend { SettingsStore.getDataStore(settings.app).edit(Predicate(2, null, 2) as suspend (MutablePreferences) -> Unit) }).startCoroutineUninterceptedOrReturn(this)
                    if (firstMatch === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            10 -> {
                // Unlike kind 17, every Exception here, cancellation included, becomes a message
                // and is not rethrown.
                val viewModel = target as app.core.CoroutineContextHolder
                val currentState = this.state
                if (currentState != 0 && currentState != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    if (currentState != 0) {
                        result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        val client = viewModel.circle()
                        this.state = 1
                        // client is read before suspending, so a resume calls only showMessage and
                        // does not call circle() again.
                        if ((suspend { client.deleteAccount() }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    viewModel.showMessage("書圈帳號已刪除")
                } catch (e: Exception) {
                    val message = e.message
                    // A fixed fallback text is shown when the exception has no message.
                    viewModel.showMessage(message ?: "刪除失敗，請稍後再試")
                }
                return Unit
            }
            4 -> {
                // result only carries the initial Unit here, because this body never suspends.
                result.getOrThrow()
                val player = target as TtsPlayer
                // audio focus change: -3..-1 are losses, 1 is a gain
                val focusChange = this.state
                val uiState = player.state
                // Any focus value other than the three losses and 1 leaves the player unchanged.
                if (focusChange != -3 && focusChange != -2 && focusChange != -1) {
                    // The flag is cleared before resume() so a later gain does not resume a second
                    // time.
                    if (focusChange == 1 && player.resumeOnFocusGain) {
                        player.resumeOnFocusGain = false
                        player.resume()
                    }
                } else {
                    // For example, playing with -2 or -3 sets the flag to true, but -1 sets it to
                    // false, so the next gain does not restart playback.
                    player.resumeOnFocusGain = (uiState.value as PlaybackState).playing && focusChange != -1
                    if ((uiState.value as PlaybackState).playing) {
                        player.speechGeneration++
                        val textToSpeech: TextToSpeech? = player.textToSpeech
                        if (textToSpeech != null) {
                            textToSpeech.stop()
                        }
                        // compareAndSet is retried until the paused copy replaces exactly the
                        // value it was built from, so a concurrent state change is not
                        // overwritten.
                        while (true) {
                            val current = uiState.value
                            if (uiState.compareAndSet(current, (current as PlaybackState).copy(playing = false, paused = true))) {
                                break
                            }
                        }
                    }
                }
                return Unit
            }
            else -> throw IllegalStateException("CoroutineTask kind $kind: case moved to CoroutineTaskLibraryCases")
        }
    }
}
