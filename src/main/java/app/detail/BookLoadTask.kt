package app.detail

import tw.pelrira.engine.model.SearchBook

/**
 * Loads the book page of a search result opened on the detail screen ([BookViewModel.openBook]),
 * kind 0: NoisyReceiver.caseFindBook fills the detail state from the source and clears the loading
 * flag.
 */
internal class BookLoadTask(
    private val viewModel: BookViewModel,
    private val searchBook: SearchBook,
    private val kind: Int,
) {
    suspend operator fun invoke() {
        when (kind) {
            // A fresh NoisyReceiver is made on each call. A kind other than 0 fails only when
            // invoked, not when built.
            0 -> NoisyReceiver().caseFindBook(searchBook, viewModel.stateFlow, viewModel.holder)
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
