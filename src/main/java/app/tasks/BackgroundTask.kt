package app.tasks

import android.app.NotificationManager
import android.app.Service
import app.detail.BookViewModel
import app.reader.tasks.TtsPlayer
import tw.pelrira.reader.data.tts.TtsService
import app.detail.books
import app.detail.copy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The app's background suspend blocks, by kind. Java launches one as a `suspend CoroutineScope.() ->
 * Unit` (LaunchedEffect, launch); Kotlin calls `BackgroundTask(...)()`.
 * - 17: hands the detail screen's one-shot events ("reader:<id>", "toc:<id>") to its navigation
 *   callbacks (first: the BookViewModel, second: onRead, third: onToc);
 * - 18: loads the detail screen's book: the stored book (with its search metadata merged in), else
 *   the first search result of the group with that key, else marks the book as not found;
 * - 19: re-reads the stored book when the detail screen resumes (second: the book id);
 * - 6: keeps the read-aloud notification in step with the player (first: the TtsPlayer, second: the
 *   TtsService, third: its NotificationManager); once the player stops, the service stops itself.
 */
class BackgroundTask(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) : this(first, second, null, completion, kind)

    /**
     * Builds a task with no continuation for direct `BackgroundTask(...)()` calls, which run
     * invoke() themselves.
     */
    constructor(first: Any?, kind: Int) : this(first, null, null, null, kind)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // Wraps the suspend invoke so it starts on the caller's thread without dispatch, returning
        // COROUTINE_SUSPENDED if it suspends.
        val block: suspend () -> Unit = { invoke() }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        when (kind) {
            17 -> {
                val viewModel = first as BookViewModel
                val onRead = second as (String) -> Unit
                val onToc = third as (String) -> Unit
                viewModel.events.collect { event ->
                    when {
                        // The id is what follows the prefix: "reader:42" passes "42". Events with
                        // any other prefix are ignored.
                        event.startsWith("reader:") -> onRead(event.removePrefix("reader:"))
                        event.startsWith("toc:") -> onToc(event.removePrefix("toc:"))
                    }
                }
            }
            18 -> {
                val viewModel = first as BookViewModel
                val key = viewModel.bookKey
                val stored = if (key != null) viewModel.holder.books().getBook(key) else null
                if (stored != null) {
                    // The stored book is applied before the merge, so it stays shown even if
                    // syncMetadata throws.
                    viewModel.applyBook(stored)
                    viewModel.applyBook(viewModel.syncMetadata(stored))
                    return
                }
                val group = if (key != null) viewModel.holder.registry.getGroup(key) else null
                val result = group?.books?.firstOrNull()
                // Also covers a group whose book list is empty. A null key always ends here too.
                if (group == null || result == null) {
                    viewModel.stateFlow.update { state -> state.copy(notFound = true) }
                    return
                }
                // Name and author come from the group before the first search result is opened.
                viewModel.stateFlow.update { state -> state.copy(name = group.name, author = group.author) }
                viewModel.openBook(result)
            }
            19 -> {
                val viewModel = first as BookViewModel
                // An id with no stored book leaves the screen state unchanged.
                val stored = viewModel.holder.books().getBook(second as String) ?: return
                viewModel.applyBook(stored)
            }
            6 -> {
                val player = first as TtsPlayer
                val service = second as TtsService
                val manager = third as NotificationManager
                player.readOnlyState.collect { state ->
                    if (state.stopped) {
                        // The notification is removed together with foreground status before the
                        // service stops.
                        service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
                        service.stopSelf()
                    } else {
                        // The same id each time, so every state replaces the shown notification
                        // instead of adding another.
                        manager.notify(1001, service.buildNotification(state))
                    }
                }
            }
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
