/*
 * Dispatches on kind to one of several suspend tasks: preparing an engine and raising a ready
 * flag, deleting a stored book folder, downloading text over HTTP, choosing a verified feed
 * bundle, hashing chapter titles or page lines into stable keys, and reading text from a content
 * Uri. Each branch casts target and extra to the types it needs, so a mismatched pairing fails
 * with ClassCastException. The chapter and page branches both localize text through the view
 * model's appContainer and normalize it with ChapterTitleParser before hashing. An unknown kind
 * throws IllegalStateException.
 */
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
                    // Errors from prepare are ignored, so the ready flag below is still set.
                    extra1.engine.prepare("书")
                } catch (ignore: Throwable) { }
                extra1.ready.value = true
                Unit
            }
            2 -> {
                val target1 = target as BookRepository
                val extra1 = extra as String
                // The result is the Boolean from deleteRecursively, which is false if any part of
                // the folder could not be removed.
                File(target1.app.filesDir, "books/$extra1").deleteRecursively()
            }
            3 -> {
                val invoke = run {
                    // The request runs with the blocking execute() on the calling coroutine's
                    // context.
                    val request = Request.Builder()
                        .url((target as String).trim())
                        .header("User-Agent", "Mozilla/5.0 (Linux; Android) PelriRa").build()
                    (extra as BookSourceRepository).httpClient.newCall(request).execute().use { resp ->
                        if (resp.code !in 200..299)
                            // Any status outside 200 to 299 throws, and the status code goes into
                            // the message.
                            throw IllegalStateException("下載失敗：HTTP ${resp.code}")
                        resp.body?.string()
                    }
                }
                // A successful response with no body gives an empty string rather than null.
                invoke ?: ""
            }
            4 -> {
                val extra1 = extra as FeedManager
                // Without a public key neither bundle is loaded, and the result is null.
                val nv = extra1.publicKey
                // Verify both bundles and keep the newest one that passed.
                nv?.run {
                    // A bundle whose verification throws becomes null and is dropped. If both fail
                    // the result is null. Otherwise the bundle with the larger manifest timestamp
                    // wins, and on a tie maxByOrNull keeps the first one, bundle 0.
                    listOf(
                        runCatching { extra1.verifyBundle(nv, FeedBundleLoader(extra1, 0)) }.getOrNull(),
                        runCatching { extra1.verifyBundle(nv, FeedBundleLoader(extra1, 1)) }.getOrNull()
                    ).filterNotNull().maxByOrNull { it.manifest.timestamp }
                }
            }
            7 -> {
                val target1 = target as ReaderViewModel
                val extra1 = extra as List<ChapterEntity>

                val lang = target1.appContainer

                // Accepts Arabic digits, a plain run of Chinese digits, or a Chinese numeral with units.
                fun parseChapterNumber(s: String): Int? {
                    if (s.isEmpty()) return null
                    if (s.all { it.isDigit() }) return s.toIntOrNull()
                    val digits = ChapterTitleParser.digitValues as Map<Char, Int>
                    // A run of two or more digit characters is read place by place by joining
                    // their values, so units never apply there.
                    if (s.length > 1 && s.all { it in digits }) {
                        return s.map { digits.getValue(it) }.joinToString("").toIntOrNull()
                    }
                    val units = ChapterTitleParser.unitValues as Map<Char, Int>
                    var total = 0
                    var section = 0
                    var digit = -1
                    for (ch in s) {
                        if (ch in digits) {
                            digit = digits.getValue(ch)
                        } else {
                            if (ch in units) {
                                // A unit with no digit before it counts once.
                                if (digit < 0) digit = 1
                                section += units.getValue(ch) * digit
                            } else if (ch == '万') {
                                if (digit < 0) digit = 0
                                // The pending section and digit are scaled by 10000 into total,
                                // and section restarts for the part that follows.
                                total += (section + digit) * 10000
                                section = 0
                            } else {
                                // Any character that is neither a digit, a unit nor the
                                // ten-thousand sign makes the whole string unparseable.
                                return null
                            }
                            digit = -1
                        }
                    }
                    val number = total + section + (if (digit < 0) 0 else digit)
                    // A zero result is treated as no number.
                    return if (number > 0) number else null
                }

                val titles = extra1.map {
                        entity ->
                    entity.title
                }
                val normalized = titles.map { ChapterTitleParser.normalizeTitle(lang.localize(it)) }
                val parsedNumbers = normalized.map { title ->
                    ChapterTitleParser.chapterPattern.matchEntire(title)?.groupValues?.get(1)
                        ?.let(::parseChapterNumber)
                }
                val counts = parsedNumbers.filterNotNull().groupingBy { it }.eachCount()
                val result = mutableListOf<String>()
                val seen = HashMap<String, Int>()

                for (i in normalized.indices) {
                    val number = parsedNumbers[i]
                    // A number becomes the key only when exactly one chapter has it. If two
                    // chapters both parse to 5, each falls back to a key built from its normalized
                    // title.
                    val key = if (number != null && counts[number] == 1) "c:$number" else "t:" + normalized[i]
                    // merge returns how many times this key has been seen so far. A key such as
                    // t:x met twice is hashed once as t:x and once as t:x#2, so the hashes stay
                    // distinct.
                    val times = seen.merge(key, 1, Int::plus)!!
                    result += ChapterTitleParser.sha1Hex(if (times == 1) key else "$key#$times")
                }
                result
            }
            8 -> {
                val target1 = target as ReaderViewModel
                val extra1 = extra as PageText

                val lang = target1.appContainer
                val raw = extra1.lines
                // The page is localized in one joined call. If that changes the line count, each
                // line is localized on its own so the output stays aligned with raw.
                val lines = lang.localize(raw.joinToString("\n")).split('\n').takeIf { it.size == raw.size }
                    ?: raw.map(lang::localize)
                lines.map {
                    val s = ChapterTitleParser.normalizeTitle(it)
                    // Lines shorter than 6 characters after normalizing map to null, so the result
                    // still has one entry per line.
                    if (s.length < 6) null else ChapterTitleParser.sha1Hex("p:$s")
                }
            }
            9 -> {
                val target1 = target as Context
                val extra1 = extra as Uri
                // If openInputStream returns null the result is null. use closes the reader after
                // reading.
                target1.contentResolver.openInputStream(extra1)?.bufferedReader()?.use {
                    it.readText()
                }
            }
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
