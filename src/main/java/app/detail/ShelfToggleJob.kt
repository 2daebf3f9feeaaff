/*
 * Flips whether the resolved book is on the shelf, writes the new value, mirrors it into the UI
 * state and shows a message for the direction taken.
 */
package app.detail

import kotlinx.coroutines.flow.update

internal class ShelfToggleJob(
    private val viewModel: BookViewModel,
) {
    suspend operator fun invoke() {
        val entity = viewModel.resolveBook() ?: return
        val repository = viewModel.holder.books()
        val currentState = repository.getBook(entity.bookId)
        // Reads the stored record, not the cached entity; a missing record or inShelf false both
        // give true, so the book is added.
        val nextInShelf = currentState?.inShelf != true
        viewModel.holder.books().setInShelf(entity.bookId, nextInShelf)
        viewModel.stateFlow.update { state ->
            state.copy(
                inShelf = nextInShelf,
            )
        }
        viewModel.holder.showMessage(
            when {
                nextInShelf -> "已加入書架"
                else -> "已移出書架"
            },
        )
    }
}
