package app.reader2

import app.booksource2.IndexedFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

/**
 * Runs one warm-up task chosen by kind; kinds 0 to 2 collect a flow until cancelled, any other
 * value fetches a page.
 */
class WarmUpLoader(
    private val vm: ReaderViewModel,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** ReaderViewModel's form; the continuation slot is unused. */
    constructor(vm: ReaderViewModel, completion: Continuation<*>?, kind: Int) : this(vm, kind)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (kind) {
            0 -> {
                val session = vm.appContainer.settingsFlow
                // The first commit dropped two values of its settings flow; the container's settingsFlow (a
                // StateFlow, written from the callers) gives one at subscription, so one is dropped.
                IndexedFlow(session, 5).distinctUntilChanged().drop(1).collect(
                    ChapterStateCollector(vm, 0)
                )
            }
            1 -> {
                val library = vm.appContainer.challengeSolvedEvents
                library.collect(
                    ChapterStateCollector(vm, 1)
                )
            }
            2 -> {
                vm.pageStates.collect(
                    ChapterStateCollector(vm, 2)
                )
            }
            3 -> vm.fetchPage()
            else -> {
                // Any kind above 3 waits 400 ms before the same fetch that kind 3 does at once.
                delay(400)
                vm.fetchPage()
            }
        }
    }
}

/** ReaderViewModel.fetchPage (Java, continuation-passing): saves the reading position. */
suspend fun ReaderViewModel.fetchPage(): Any? =
    suspendCoroutineUninterceptedOrReturn { ReaderViewModel.fetchPage(this, it) }
