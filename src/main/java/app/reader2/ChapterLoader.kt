package app.reader2

import androidx.lifecycle.viewModelScope
import app.library.BookTaskLambda
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class ChapterLoader : suspend (CoroutineScope) -> Unit {
    private val kind: Int
    private var index: Int = 0
    private lateinit var vm: ReaderViewModel
    private lateinit var key: String
    private var generation: Int = 0
    private val data: Any?
    private val source: Any?

    constructor(vm: ReaderViewModel, data: List<*>, index: Int, generation: Int, source: PageText) {
        this.kind = 0
        this.data = data
        this.vm = vm
        this.index = index
        this.generation = generation
        this.source = source
    }

    constructor(generation: Int, vm: ReaderViewModel, key: String, precompute: ChapterCircle, index: Int) {
        this.kind = 1
        this.vm = vm
        this.key = key
        this.source = precompute
        this.index = index
        this.generation = generation
        this.data = null
    }

    /** ChapterStateCollector's form (paragraph keys of a chapter that became ready); the continuation slot is unused. */
    constructor(vm: ReaderViewModel, data: List<*>, index: Int, generation: Int, source: PageText, completion: Continuation<*>?) :
        this(vm, data, index, generation, source)

    /** ReaderViewModel.loadPageImage's form (the chapter's comment counts). */
    constructor(generation: Int, vm: ReaderViewModel, key: String, precompute: ChapterCircle, index: Int, completion: Continuation<*>?) :
        this(generation, vm, key, precompute, index)

    override suspend fun invoke(scope: CoroutineScope) = load()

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
                vm.paragraphKeys(source as PageText)
            }
            // Results from an outdated generation are dropped
            if (generation != vm.generation) return
            vm.chapterStates.update {
                // A new chapter starts with a zero count and no paragraph counts until the counts
                // load fills them.
                it + (index to ChapterCircle(chapterKey, paragraphKeys, 0, emptyMap<Any?, Any?>()))
            }
            vm.loadPageImage(index)
            return
        }

        val chapterKey = (source as ChapterCircle).chapterKey
        // A failed fetch is treated like missing counts and leaves the state unchanged.
        val counts = runCatching {
            vm.appContainer.circle().fetchCounts(key, chapterKey)
        }.getOrNull()
        if (counts == null || generation != vm.generation) return

        // Only update the entry if it still belongs to the same chapter
        vm.chapterStates.update { states ->
            val current = states[index]
            // The slot may have been reloaded with another chapter meanwhile; counts for the old
            // key must not land on it.
            if (current != null && current.chapterKey == chapterKey) {
                states + (index to ChapterCircle(current.chapterKey, current.paragraphKeys, counts.chapter, counts.paragraphs))
            } else {
                states
            }
        }
    }
}

/** The book circle's keys of the chapters, in list order (BookTaskLambda kind 7). */
@Suppress("UNCHECKED_CAST")
private suspend fun ReaderViewModel.chapterKeys(chapters: List<*>): List<String> = BookTaskLambda(7, this, chapters)(null) as List<String>

/** The book circle's keys of a chapter's paragraphs, null for short ones (BookTaskLambda kind 8). */
@Suppress("UNCHECKED_CAST")
private suspend fun ReaderViewModel.paragraphKeys(text: PageText): List<String?> = BookTaskLambda(8, this, text)(null) as List<String?>
