package app.tasks

import app.detail.BookViewModel
import app.detail.copy
import kotlinx.coroutines.flow.update
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs one detail-screen action started by [BookViewModel.runWithReader]. A failure is shown to the
 * user as a message; the busy flag set by runWithReader is cleared when the action ends either way.
 */
class GuardedTask(
    private val block: suspend () -> Unit,
    private val viewModel: BookViewModel,
) {
    suspend operator fun invoke() {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Falls back to toString when the exception has no message.
            viewModel.holder.showMessage(e.message ?: e.toString())
        } finally {
            viewModel.stateFlow.update { state -> state.copy(busy = false) }
        }
    }
}
