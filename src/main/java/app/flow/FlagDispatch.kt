package app.flow

import app.booksource2.PrefsIntWriter
import app.booksource2.SettingsStore
import app.booksource2.SourceSettings
import app.core.CoroutineContextHolder
import storage.withStore
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun CoroutineContextHolder.flagDispatch(n: Boolean, spendFocus: Boolean) {
    val settings: SourceSettings = this.sourceSettings

    // The first flag wins; the second one only matters when the first is off
    val which = if (n) 0 else if (spendFocus) 2 else 1

    val store = SettingsStore.getDataStore(settings.app)

    // Written to slot 5.
    val writer = PrefsIntWriter(which, null, 5)

    withStore(store, writer)
}

/**
 * [flagDispatch] in the coroutine-lambda form its Java caller launches (BookSyncLambda kind 2, the
 * theme switch): (container, n, spendFocus, completion).
 */
class FlagDispatch(
    private val holder: CoroutineContextHolder,
    private val n: Boolean,
    private val spendFocus: Boolean,
    completion: kotlin.coroutines.Continuation<*>?,
) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { holder.flagDispatch(n, spendFocus) }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}
