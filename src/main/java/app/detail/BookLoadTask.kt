package app.detail

import app.booksource2.IntroCleaner
import kotlinx.coroutines.flow.update
import tw.pelrira.engine.model.SearchBook
import kotlin.coroutines.cancellation.CancellationException

/**
 * Loads the book page of a search result opened on the detail screen ([BookViewModel.openBook]):
 * the source's cover, intro, category, word count and latest chapter fill what the search result
 * left empty, and the loading flag is cleared. A failed load is shown as a message.
 */
internal class BookLoadTask(
    private val viewModel: BookViewModel,
    private val searchBook: SearchBook,
    private val kind: Int,
) {
    suspend operator fun invoke() {
        val detail =
            try {
                viewModel.holder.books().fetchBookFromSource(searchBook)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                viewModel.holder.showMessage(e.message ?: e.toString())
                null
            }
        viewModel.stateFlow.update { state ->
            when (detail) {
                null -> state.copy(loadingDetail = false)
                else ->
                    state.copy(
                        name = state.name.ifBlank { detail.name },
                        author = state.author.ifBlank { detail.author },
                        coverUrl = detail.coverUrl?.takeIf { it.isNotBlank() } ?: state.coverUrl ?: searchBook.coverUrl,
                        intro = IntroCleaner.pickIntro(detail.intro, state.intro, searchBook.intro),
                        kind = IntroCleaner.firstMeaningful(detail.kind, state.kind, searchBook.kind),
                        wordCount = IntroCleaner.firstMeaningful(detail.wordCount, state.wordCount, searchBook.wordCount),
                        lastChapter = IntroCleaner.firstMeaningful(detail.lastChapter, state.lastChapter, searchBook.lastChapter),
                        loadingDetail = false,
                    )
            }
        }
    }
}
