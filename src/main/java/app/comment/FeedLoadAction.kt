/*
 * Loads one page of comments for a target through the client's auth-retrying call and appends the
 * new ones to the shared list. It then updates the error, loading and title states. A failure
 * other than cancellation sets an error message and stops loading.
 */
package app.comment

import app.circle.CircleClient
import app.circle.CircleComment
import app.circle.CircleRequest
import app.circle.CommentPage
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException

internal class FeedLoadAction(
    private val repository: CircleClient,
    private val request: CommentTarget,
    private val forceRefresh: Boolean,
    private val query: String?,
    private val items: SnapshotStateList<CircleComment>,
    private val errorState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
    private val titleState: MutableState<String?>
) {
    suspend fun load() {
        try {
            val result = repository.withAuthRetry(
                CircleRequest(repository, request.bookKey, request.chapterKey, request.paragraphKey, forceRefresh, query)::invoke
            )
            val commentPage = result as CommentPage
            val filtered = mutableListOf<CircleComment>()
            var index = 0

            // Only comments whose id is not already in the list are appended.
            while (index < commentPage.comments.size) {
                val comment = commentPage.comments[index] as CircleComment
                // A comment counts as new when its id matches nothing in the list as it stood
                // before this page, so two equal ids within one page are both added. For example,
                // list ids 1 and 2 with page ids 2 and 3 append only 3.
                if (items.none { existing -> existing.id == comment.id }) {
                    filtered.add(comment)
                }
                index++
            }

            items.addAll(filtered)
            titleState.value = commentPage.next
            errorState.value = null
            loadingState.value = false
        } catch (error: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of being shown as a load
            // error.
            throw error
        } catch (error: Exception) {
            // A fixed fallback text is used when the exception has no message.
            errorState.value = error.message ?: "\u8f09\u5165\u5931\u6557"
            loadingState.value = false
        }
    }
}
