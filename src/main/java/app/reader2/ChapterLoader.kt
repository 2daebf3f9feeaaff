package app.reader2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class ChapterLoader {
    private val kind: Int
    private var index: Int = 0
    private lateinit var vm: ReaderViewModel
    private lateinit var key: String
    private var generation: Int = 0
    private val data: Any?
    private val source: Any?

    constructor(vm: ReaderViewModel, data: List<*>, index: Int, generation: Int, source: ChapterContent) {
        this.kind = 0
        this.data = data
        this.vm = vm
        this.index = index
        this.generation = generation
        this.source = source
    }

    constructor(generation: Int, vm: ReaderViewModel, key: String, precompute: ChapterState, index: Int) {
        this.kind = 1
        this.vm = vm
        this.key = key
        this.source = precompute
        this.index = index
        this.generation = generation
        this.data = null
    }

    suspend fun load() {
        if (kind == 0) {
            val quotes = data as List<*>
            val index = this.index
            // Reuse the pending key lookup when it was started for the same list
            val cached = vm.chapterJob
            // Identity check, not equality: an equal but different list starts a new lookup and
            // replaces the cached job.
            val job = if (cached != null && cached.first === quotes) {
                cached.second
            } else {
                vm.viewModelScope.async(Dispatchers.Default) { vm.chapterKeys(quotes) }
                    .also { vm.chapterJob = Pair(quotes, it) }
            }
            // A list shorter than the index yields no key, so nothing is stored.
            val chapterKey = job.await().getOrNull(index) ?: return
            val paragraphKeys = withContext(Dispatchers.Default) {
                vm.paragraphKeys(source as ChapterContent)
            }
            // Results from an outdated generation are dropped
            if (generation != vm.revision) return
            vm.chapterStates.update {
                // A new chapter starts with a zero count and no paragraph counts until the counts
                // load fills them.
                it + (index to ChapterState(chapterKey, paragraphKeys, 0, emptyMap()))
            }
            vm.removePage(index)
            return
        }

        val chapterKey = (source as ChapterState).chapterKey
        // A failed fetch is treated like missing counts and leaves the state unchanged.
        val counts = runCatching {
            vm.appContainer.circleRepository().fetchCounts(key, chapterKey)
        }.getOrNull()
        if (counts == null || generation != vm.revision) return

        // Only update the entry if it still belongs to the same chapter
        vm.chapterStates.update { states ->
            val current = states[index]
            // The slot may have been reloaded with another chapter meanwhile; counts for the old
            // key must not land on it.
            if (current != null && current.chapterKey == chapterKey) {
                states + (index to current.copy(count = counts.count, paragraphCounts = counts.paragraphCounts))
            } else {
                states
            }
        }
    }
}
