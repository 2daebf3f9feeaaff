/*
 * Runs one of several suspend actions chosen by caseId, casting receiver, argument and extra to
 * the types that case needs. Ids 0, 1, 4 and 5 have their own branches. Any other id, 3 and 6
 * included, treats receiver as a PluginRunner and extra as a suspend function. A value of the
 * wrong type, or a null, fails its cast with an exception before any work starts.
 */
package app.booksource2

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.MutatePriority
import app.animation.InputGuard
import app.detail.BookViewModel
import app.novel.ImportCoroutine
import core.BookEngine
import app.ui.CoroutineTask
import app.library.BookTaskLambda
import app.library.ProgressTask
import app.booksource.BookSourceService
import app.circle.CircleClient
import app.sync.FileImporter
import app.lambdas.FlowBlock
import app.lambdas.FlowBlockLambda
import app.lambdas.observeChanges
import app.runner.PluginRunner
import app.plugin.PluginContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import tw.pelrira.engine.model.BookDetail
import tw.pelrira.engine.model.BookSource
import tw.pelrira.engine.model.SearchBook

/**
 * ActionCoroutine's cases that no code of the tree builds (case 3 is built by MultiLambda case 23, case 6 by LambdaDispatcher 15),
 * moved here out of the build: they call classes and members no file holds (BookCatalog.syncSources,
 * InputGuard, FlowBlock/observeChanges, PluginRunner, a two-argument updateNickname).
 */
suspend fun actionCoroutineOtherCases(caseId: Int, receiver: Any?, argument: Any?, extra: Any?): Any? {
        return when (caseId) {
            0 -> {
                val catalog = receiver as BookCatalog
                catalog.syncSources(argument as String, extra as ArrayList<*>)
                Unit
            }
            1 -> {
                val client = receiver as CircleClient
                // Unlike case 0, which returns Unit, this case returns whatever updateNickname
                // returns.
                client.api.updateNickname(argument as String, extra as String)
            }
            4 -> {
                val mode = extra as MutatePriority
                val task = argument as ProgressTask
                val guard = receiver as InputGuard
                try {
                    // The task gets 1500 ms; past that, withTimeout cancels it and throws, and the
                    // finally block still runs.
                    withTimeout(1_500L, CoroutineTask(task, null, 16))
                    Unit
                } finally {
                    // The guard is released on success and on timeout alike, except when the
                    // priority is PreventUserInput.
                    if (mode != MutatePriority.PreventUserInput) {
                        guard.release()
                    }
                }
            }
            5 -> {
                val collector = receiver as FlowBlock
                // The argument is collected before the consumer is built and before changes are
                // observed.
                collector.collect(argument)
                val consumer = ImportCoroutine(extra as Function<*>, collector, null, 10)
                observeChanges(FlowBlockLambda(collector, 4), consumer)
                Unit
            }
            else -> {
                val runner = receiver as PluginRunner
                @Suppress("UNCHECKED_CAST")
                runner.invoke(argument as PluginContext, extra as suspend (Any?) -> Any?)
            }
        }
}
