package app.comment

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.circle.CircleClient
import app.circle.CircleComment
import app.core.CoroutineContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The block confirm's coroutine (ResetAndLoadAction launches it): blocks the author of [comment],
 * drops that author's comments from the list and calls [onDone]; signed out, it raises the
 * nickname-dialog flag instead. Errors go to CommentDialogs.handleError.
 */
class SettingsObserverCoroutine(
    private val client: CircleClient,
    private val comment: CircleComment,
    private val comments: SnapshotStateList<Any?>,
    private val onDone: () -> Unit,
    private val nicknameDialog: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val holder: CoroutineContextHolder,
    unused: Any?,
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    /**
     * Runs run() directly in the caller's continuation. The call returns the suspended marker when
     * the request suspends, and Unit when it finishes without suspending.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<in Unit>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(p2)

    private suspend fun run() {
        // Checked before any request, so a signed-out user gets the nickname dialog and the list
        // is left as it was.
        if (!client.hasCircleToken()) {
            nicknameDialog.value = true
            return
        }
        try {
            client.withAuthRetry { client.api.blockUser(comment.userId) }
            // Reached only after blockUser returns. If it throws, no comment is removed and onDone
            // is not called.
            comments.removeAll { MatchItemPredicate(comment, 0).invoke(it) as Boolean }
            onDone()
        } catch (error: Exception) {
            CommentDialogs.handleError(scope, holder, client, error)
        }
    }
}
