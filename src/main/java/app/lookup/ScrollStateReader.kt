package app.lookup

import androidx.compose.foundation.lazy.LazyListState

/** Reads a list's state for snapshotFlow; kind 0 (the search results): whether the list is being scrolled. */
class ScrollStateReader(private val state: LazyListState, private val kind: Int) : () -> Boolean {
    /**
     * Reading the state here lets snapshotFlow emit again whenever scrolling starts or stops.
     * `kind` is not read.
     */
    override fun invoke(): Boolean = state.isScrollInProgress
}
