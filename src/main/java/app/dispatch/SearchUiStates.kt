package app.dispatch

/**
 * Kotlin callers copy [SearchUiState] with named arguments, like a data class copy; the search
 * that was submitted ([SearchUiState.searched]) is kept.
 */
fun SearchUiState.copy(
    query: String = this.query, running: Boolean = this.running, done: Int = this.done, total: Int = this.total,
    results: List<*> = this.results, noSource: Boolean = this.noSource, failed: Int = this.failed,
    networkFailed: Int = this.networkFailed, offline: Boolean = this.offline
): SearchUiState = SearchUiState(query, running, done, total, searched, results, noSource, failed, networkFailed, offline)
