package app.library

import android.content.Context
import android.net.Uri
import app.booksource2.BookRepository
import app.booksource2.ChapterEntity
import app.booksource2.BookSourceRepository
import app.circle.ChapterTitleParser
import app.feed.FeedBundleLoader
import app.feed.FeedManager
import app.core.CoroutineContextHolder
import app.reader2.PageText
import app.reader2.ReaderViewModel
import java.io.File
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import okhttp3.Request

/**
 * Runs one of several suspend tasks, chosen by [kind]. Some tasks take their input from
 * [target], the others from the argument passed to [invoke]; [extra] is always the second input.
 */
class BookTaskLambda(
    val kind: Int,
    var target: Any?,
    val extra: Any?
) : suspend (Any?) -> Any? {
    override suspend operator fun invoke(arg: Any?): Any? {
        return when (kind) {
            1 -> {
                val extra1 = extra as CoroutineContextHolder
                try {
                    extra1.engine.prepare("书")
                } catch (ignore: Throwable) { }
                // Ready is set even when preparing throws.
                extra1.ready.value = true
                Unit
            }
            2 -> {
                val target1 = target as BookRepository
                val extra1 = extra as String
                File(target1.app.filesDir, "books/$extra1").deleteRecursively()
            }
            3 -> {
                val invoke = run {
                    val request = Request.Builder()
                        .url((target as String).trim())
                        .header("User-Agent", "Mozilla/5.0 (Linux; Android) PelriRa").build()
                    (extra as BookSourceRepository).httpClient.newCall(request).execute().use { resp ->
                        if (resp.code !in 200..299)
                            throw IllegalStateException("下載失敗：HTTP ${resp.code}")
                        resp.body?.string()
                    }
                }
                // A missing body gives an empty string.
                invoke ?: ""
            }
            4 -> {
                val extra1 = extra as FeedManager
                val nv = extra1.publicKey
                // Verify both bundles and keep the newest one that passed.
                nv?.run {
                    // A bundle that fails to verify is dropped. The result is null when there is
                    // no public key or neither bundle passes.
                    listOf(
                        runCatching { extra1.verifyBundle(nv, FeedBundleLoader(extra1, 0)) }.getOrNull(),
                        runCatching { extra1.verifyBundle(nv, FeedBundleLoader(extra1, 1)) }.getOrNull()
                    ).filterNotNull().maxByOrNull { it.manifest.timestamp }
                }
            }
            9 -> {
                val target1 = target as Context
                val extra1 = extra as Uri
                // This is null when the stream cannot be opened.
                target1.contentResolver.openInputStream(extra1)?.bufferedReader()?.use {
                    it.readText()
                }
            }
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
