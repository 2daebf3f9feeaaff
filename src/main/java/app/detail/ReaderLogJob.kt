/*
 * Resolves the book, then emits a reader event for kind 0 and a contents event otherwise; without
 * a book nothing happens.
 */
package app.detail

internal class ReaderLogJob(
    private val kind: Int,
    private val viewModel: BookViewModel,
) {
    suspend operator fun invoke() {
        val entity = viewModel.resolveBook() ?: return
        viewModel.events.tryEmit(
            when (kind) {
                0 -> "reader:${entity.bookId}"
                else -> "toc:${entity.bookId}"
            },
        )
    }
}
