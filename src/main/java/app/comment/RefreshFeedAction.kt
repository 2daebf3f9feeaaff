/*
 * Runs one comment action as a suspend call. Failures go to handleError with the scope, message
 * host and client; kind 0 rethrows cancellation first. On success the action updates the shared
 * states and hands follow-up work to CommentDialogs helpers imported here under other names. The
 * queryState slot changes meaning by kind: kind 0 reads it as the pending comment text, and the
 * other kind sets it as a Boolean flag.
 */
package app.comment

import app.circle.CircleClient
import app.circle.CircleComment
import app.core.CoroutineContextHolder as MessageHost
import app.comment.CommentDialogs.submitComment as sendComment
import app.comment.CommentDialogs.loadComments as submitComment
import app.comment.CommentDialogs.setFlag as setBooleanState
import app.comment.CommentDialogs.handleError
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException

/**
 * Kind 0 stores [label] as the circle token and then sends the pending comment;
 * any other kind posts [label] as a new comment.
 */
internal class RefreshFeedAction(
    private val kind: Int,
    private val label: String,
    private val repository: CircleClient,
    private val request: CommentTarget,
    private val items: SnapshotStateList<CircleComment>,
    private val sourceCallback: () -> Unit,
    private val loadingState: MutableState<Boolean>,
    private val queryState: MutableState<*>,
    private val titleState: MutableState<String>,
    private val refreshingState: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val feedErrorState: MutableState<*>,
    private val feedLoadingState: MutableState<*>,
    private val feedCursorState: MutableState<*>,
    private val feedModeState: MutableState<*>,
    private val errorState: MessageHost
) {
    suspend fun refresh() {
        when (kind) {
            0 -> {
                try {
                    repository.create(label)
                    // Loading is cleared before the pending text is checked, so it is off even
                    // when nothing is sent.
                    loadingState.value = false
                    if ((queryState.value as String).isNotBlank()) {
                        sendComment(
                            errorState, repository, items, scope, request, queryState, titleState, loadingState,
                            refreshingState, feedErrorState, feedLoadingState, feedCursorState, feedModeState, sourceCallback
                        )
                    }
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Exception) {
                    handleError(scope, errorState, repository, error)
                }
            }
            else -> {
                // Without a circle token nothing is posted: loading stops and the queryState flag
                // is set to true. The return comes before try, so finally is not involved.
                if (!repository.hasCircleToken()) {
                    loadingState.value = false
                    setBooleanState(queryState as MutableState<Boolean>, true)
                    return
                }
                try {
                    val updatedComment = repository.api.postComment(request.bookKey, request.chapterKey, request.paragraphKey, label)
                    titleState.value = ""
                    // When not refreshing, the returned comment is put at index 0 of the list.
                    // Otherwise the list is reloaded through the submitComment helper, passing
                    // true.
                    if (!refreshingState.value) {
                        items.add(0, updatedComment)
                    } else {
                        submitComment(
                            items, scope, feedErrorState, feedLoadingState, refreshingState, feedCursorState,
                            repository, request, feedModeState, true
                        )
                    }
                    // sourceCallback runs only after a successful post.
                    sourceCallback()
                } catch (error: Exception) {
                    handleError(scope, errorState, repository, error)
                } finally {
                    // Loading is cleared whether the post succeeded or failed.
                    loadingState.value = false
                }
            }
        }
    }
}
