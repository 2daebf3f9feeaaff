package app.detail

import app.booksource2.ImportResult
import app.booksource2.IntroCleaner
import app.booksource2.NetworkErrorMessages
import app.core.CoroutineContextHolder
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import tw.pelrira.engine.model.SearchBook

class NoisyReceiver {

  /**
   * Name passes the current value to firstMeaningful first, while kind, word count and last
   * chapter pass the fetched value first; a blank fetched cover URL keeps the current one.
   */
  public suspend fun caseFindBook(book: tw.pelrira.engine.model.SearchBook, _detail: kotlinx.coroutines.flow.MutableStateFlow<DetailUi>, services: CoroutineContextHolder) {
    try {
        val detail = services.books().fetchBookFromSource(book)
        // update re-runs this merge if the state changed concurrently, so fields from other
        // writers are kept.
        _detail.update { cur ->
            cur.copy(
              name = IntroCleaner.firstMeaningful(cur.name, detail.name) ?: cur.name,
              coverUrl = detail.coverUrl?.takeIf { it.isNotBlank() } ?: cur.coverUrl,
              intro = IntroCleaner.pickIntro(detail.intro, cur.intro, book.intro),
              kind = IntroCleaner.firstMeaningful(detail.kind, cur.kind),
              wordCount = IntroCleaner.firstMeaningful(detail.wordCount, cur.wordCount),
              lastChapter = IntroCleaner.firstMeaningful(detail.lastChapter, cur.lastChapter),
            )
        }
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine stops; any other failure leaves the state
        // unchanged.
        if (e is CancellationException) throw e
    } finally {
        // Runs on success, failure and cancellation, so loadingDetail never stays true.
        _detail.update { it.copy(loadingDetail = false) }
    }
  }

  public suspend fun caseParseSources(services: CoroutineContextHolder, url: String) {
    services.sources().parseSources(url)
  }

  public suspend fun caseImport(block: suspend () -> ImportResult?, services: CoroutineContextHolder, importing: MutableStateFlow<Boolean>) {
    try {
        val result = block()
        // A null result shows a fixed fallback message instead of a summary.
        val summary = result?.summary() ?: "沒有可匯入的書源"
        services.showMessage(summary)
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        // Cancellation skips this, so a cancelled import shows no message.
        services.showMessage("匯入失敗：" + NetworkErrorMessages.toUserMessage(e))
    } finally {
        // Cleared in every outcome, including cancellation.
        importing.value = false
    }
  }

}
