package app.flow

import app.booksource2.DownloadProgress
import app.booksource2.FoundResult
import app.booksource2.SearchGroup
import app.booksource2.SearchUpdate
import app.dispatch.ChainedComparator
import app.dispatch.PriorityComparator
import app.dispatch.SearchUiState
import app.dispatch.SearchViewModel
import app.dispatch.copy
import app.search.ResultMerger
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import tw.pelrira.engine.model.SearchBook

/**
 * Kind 5 collects a search (ImportCoroutine.searchBooks): each source's books go through [merger]
 * and the search page's state gets this search's groups, the closest matches to [keywords] first
 * (SearchViewModel.matchRank), then those found on more sources; progress updates set the counts.
 * The other kinds of this group are library code and stay out of the build.
 */
class CollectorLambda(
    private val vm: SearchViewModel,
    private val merger: ResultMerger,
    keywords: List<String>,
    private val kind: Int,
) : FlowCollector<SearchUpdate> {

    /** The keywords as matchRank compares them: normalized like the group titles. */
    private val priorities = keywords.mapTo(ArrayList()) { vm.repository.titleCache.lookupSourceTitle(it) }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: SearchUpdate) {
        when (kind) {
            5 -> {
                val state = vm.mutableState as MutableStateFlow<SearchUiState>
                // Updates of any other type are ignored.
                when (value) {
                    is FoundResult -> {
                        merger.add(value.books as List<SearchBook>)
                        // Every FoundResult re-sorts all of merger.groups, not just the new books,
                        // and replaces results in the state.
                        val results = merger.groups.sortedWith(ChainedComparator(PriorityComparator(vm, priorities), 0) as Comparator<SearchGroup>)
                        // update retries the lambda if the state changes concurrently, so only
                        // results is replaced and other fields keep their latest values.
                        state.update { it.copy(results = results) }
                    }
                    is DownloadProgress -> state.update {
                        // Progress replaces the four counts; running, results and the other fields
                        // are kept.
                        it.copy(done = value.done, total = value.total, failed = value.failed, networkFailed = value.networkFailed)
                    }
                }
            }
            else -> throw IllegalStateException("CollectorLambda kind $kind")
        }
    }
}
