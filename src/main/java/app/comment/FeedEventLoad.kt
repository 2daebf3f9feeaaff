package app.comment

import androidx.compose.runtime.MutableState
import app.circle.CircleClient
import app.circle.CircleComment
import app.core.CoroutineContextHolder
import kotlinx.coroutines.CoroutineScope

/**
 * The report dialog's coroutine (FeedEventHandler kind 0 launches it as kind 4): reports [comment]
 * with [reason]; signed out, it raises the nickname-dialog flag instead. Errors go to
 * CommentDialogs.handleError.
 */
class FeedEventLoad(
    private val client: CircleClient,
    private val comment: CircleComment,
    private val reason: ReportReason,
    private val holder: CoroutineContextHolder,
    private val nicknameDialog: MutableState<Any?>,
    private val scope: CoroutineScope,
    unused: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // With no circle token nothing is sent; only the nickname-dialog flag is raised.
        if (!client.hasCircleToken()) {
            nicknameDialog.value = true
            return
        }
        try {
            // reason.name sends the constant's name, so renaming a constant changes what the API
            // receives.
            client.withAuthRetry { client.api.reportComment(comment.id, reason.name) }
        } catch (error: Exception) {
            CommentDialogs.handleError(scope, holder, client, error)
        }
    }
}
