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
 * A comment row's coroutines (LaunchVerifyAction launches them): kind 6 likes or unlikes [comment]
 * ([payload] is the nickname-dialog flag, raised instead when signed out) and puts the new count in
 * the list; kind 5 deletes one's own comment, drops it from the list and calls [payload] (the
 * sheet's onChanged). Errors go to CommentDialogs.handleError.
 */
class FeedLoadCoroutine(
    private val client: CircleClient,
    private val comment: CircleComment,
    private val comments: SnapshotStateList<Any?>,
    private val payload: Any?,
    private val scope: CoroutineScope,
    private val holder: CoroutineContextHolder,
    unused: Any?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    override fun invoke(p1: CoroutineScope, p2: Continuation<in Unit>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(p2)

    @Suppress("UNCHECKED_CAST")
    private suspend fun run() {
        try {
            if (kind == 6) {
                if (!client.hasCircleToken()) {
                    (payload as MutableState<Boolean>).value = true
                    return
                }
                // The request asks for the opposite of comment.liked, the state captured when the
                // row was built.
                val result = client.withAuthRetry { client.api.like(comment.id, !comment.liked) }
                // The row is found again by id because the list may have changed during the
                // request; a row removed meanwhile is left as is.
                val index = comments.indexOfFirst { (it as CircleComment).id == comment.id }
                if (index >= 0) {
                    val old = comments[index] as CircleComment
                    // Only likeCount and liked come from the result. Setting a new object on the
                    // snapshot list is what signals the change.
                    comments[index] = CircleComment(old.id, old.userId, old.nickname, old.content, old.createdAt, result.likeCount, result.liked, old.mine)
                }
            } else {
                client.withAuthRetry { client.api.deleteComment(comment.id) }
                // Every row that MatchItemPredicate kind 1 matches is removed before payload,
                // onChanged, is called.
                comments.removeAll { MatchItemPredicate(comment, 1).invoke(it) as Boolean }
                (payload as () -> Unit)()
            }
        } catch (error: Exception) {
            CommentDialogs.handleError(scope, holder, client, error)
        }
    }
}
