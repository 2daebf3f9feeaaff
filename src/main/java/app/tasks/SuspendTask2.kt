/*
 * Packs several unrelated suspend actions into one callable object. The private constructor stores
 * an integer kind, a status and two untyped objects. invoke switches on kind, casts those objects
 * to the types that case expects, and runs the action. Two secondary constructors fix the kind,
 * for the speech engine setup and the text classifier case, and the other two let the caller pick
 * it. Every case except 22 returns Unit, and a kind with no case throws IllegalStateException.
 */
package app.tasks

import android.view.View
import android.view.textclassifier.TextClassifier
import app.circle.CircleClient
import app.circle.ReportException
import app.circle.CircleStores
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import app.library.Predicate
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.compositionContext
import java.util.Locale
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.FlowCollector
import speech.ProgressListener
import app.reader.tasks.TtsPlayer
import androidx.room.util.performSuspending
import app.booksource2.BookQueryFunction
import app.booksource2.LocalStorage
import app.core.CoroutineContextHolder
import java.util.concurrent.TimeUnit

/**
 * receiver and extra are cast only inside invoke, so objects of the wrong type for the chosen kind
 * fail there with ClassCastException, not at construction.
 */
class SuspendTask2 private constructor(
    private val kind: Int,
    private val status: Int,
    private val receiver: Any?,
    private val extra: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Builds kind 9, and invoke treats any status other than 0 as a failed engine start.
     */
    constructor(status: Int, player: TtsPlayer, callback: CompletableDeferred<String?>) : this(9, status, player, callback)

    constructor(classifier: TextClassifier?, block: suspend (TextClassifier) -> Any?) : this(22, 0, classifier, block)

    constructor(receiver: Any?, extra: Any?, kind: Int) : this(kind, 0, receiver, extra)

    /**
     * Leaves receiver null, so this form only fits kinds that read nothing but extra, such as 26.
     */
    constructor(extra: Any?, kind: Int) : this(kind, 0, null, extra)

    override suspend fun invoke(input: Any?): Any? {
        return when (kind) {
            6 -> {
                val request = receiver as CoroutineContextHolder
                // Each call has its own runCatching, so a failed bundle refresh still lets the
                // settings fetch run; errors from both are dropped.
                runCatching {
                    request.feedManager.refreshBundle()
                }
                runCatching {
                    // TimeUnit turns 6 hours into 21,600,000 ms.
                    request.feedManager.fetchRemoteSettings(TimeUnit.HOURS.toMillis(6))
                }
                Unit
            }
            7 -> {
                val key = extra as String
                val store = receiver as LocalStorage
                // Files are removed before the database step, and deleteRecursively reports a
                // partial failure by returning false, so the database step still runs.
                store.localFile(key).deleteRecursively()
                val dao = store.database.chapterDao()
                // Runs BookQueryFunction for the same key through Room's performSuspending on the
                // chapter DAO's database.
                performSuspending(dao.database, false, true, BookQueryFunction(key, 2))
                Unit
            }
            9 -> {
                val callback = extra as CompletableDeferred<String?>
                val player = receiver as TtsPlayer
                // On failure the engine is shut down and both player fields are cleared before the
                // deferred gets the message, so waiters never resume on a half-set player.
                if (status != 0) {
                    runCatching {
                        player.textToSpeech?.shutdown()
                    }
                    player.textToSpeech = null
                    player.pending = null
                    callback.complete("這支手機沒有可用的語音引擎")
                } else {
                    val engine = player.textToSpeech
                    if (engine != null) {
                        // Locales are tried in list order, and the first with a non-negative
                        // availability code wins; if TAIWAN gives a negative code but
                        // TRADITIONAL_CHINESE gives 0, TRADITIONAL_CHINESE is chosen.
                        val supported = listOf(
                            Locale.TAIWAN,
                            Locale.TRADITIONAL_CHINESE,
                            Locale.SIMPLIFIED_CHINESE,
                            Locale.CHINESE,
                        ).firstOrNull { engine.isLanguageAvailable(it) >= 0 }
                        if (supported == null) {
                            runCatching {
                                player.textToSpeech?.shutdown()
                            }
                            player.textToSpeech = null
                            player.pending = null
                            callback.complete("手機沒有中文語音，請到「設定 → 系統 → 語言 → 文字轉語音」安裝中文語音資料")
                        } else {
                            // Language and listener are set before complete(null), so a caller
                            // resuming on the null result gets a ready engine.
                            engine.language = supported
                            engine.setOnUtteranceProgressListener(ProgressListener(player))
                            callback.complete(null)
                        }
                    }
                }
                Unit
            }
            16 -> {
                val composition = receiver as Recomposer
                val container = extra as View
                try {
                    composition.join()
                } finally {
                    // The identity check clears the view's context only while it still points to
                    // this Recomposer, and finally runs this on cancellation too.
                    if (container.compositionContext === composition) {
                        container.compositionContext = null
                    }
                }
                Unit
            }
            21 -> {
                val store = receiver as CircleClient
                val error = extra as Exception
                // The stored state is reset only when all three conditions hold: a ReportException,
                // code 401 and the detail "unauthorized". Other errors pass through with no
                // effect.
                if (error is ReportException && error.code == 401 && error.detail == "unauthorized") {
                    CircleStores.getCircleStore2(store.app).edit(Predicate(2, null, 4) as suspend (MutablePreferences) -> Unit)
                }
                Unit
            }
            22 -> {
                // A null classifier returns null at once without calling the block; otherwise the
                // block's result becomes invoke's result.
                val classifier = receiver as TextClassifier? ?: return null
                (extra as suspend (TextClassifier) -> Any?)(classifier)
            }
            26 -> {
                (extra as FlowCollector<Any?>).emit(input)
                Unit
            }
            27 -> {
                (receiver as MutableInteractionSource).emit(extra as Interaction)
                Unit
            }
            28 -> {
                (receiver as MutableInteractionSource).emit(extra as Interaction)
                Unit
            }
            else -> throw IllegalStateException("SuspendTask2 kind $kind is library code moved to SuspendTask2LibraryCases")
        }
    }
}
