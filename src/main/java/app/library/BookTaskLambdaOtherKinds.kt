package app.library

import android.content.Context
import android.net.Uri
import androidx.room.coroutines.RawConnectionAccessor
import app.booksource2.BookRepository
import app.booksource2.ChapterEntity
import app.booksource2.BookSourceRepository
import app.circle.ChapterTitleParser
import app.feed.FeedBundleLoader
import app.feed.FeedManager
import app.jobs.CancellableHolder
import app.lambdas.BlockingAction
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
 * BookTaskLambda's kinds that no code of the tree builds, moved here out of the build: 0 (a reader
 * state comparator over a VersionedState no file holds), 5 and 6 (a blocking call and a job slot,
 * over BlockingAction and CancellableHolder no file holds), 7 and 8 (chapter and paragraph keys,
 * reading ReaderViewModel.settings.current().converter, which ReaderViewModel does not have) and
 * the default (Room's RawConnectionAccessor, internal to Room).
 */
suspend fun bookTaskOtherKinds(kind: Int, target: Any?, extra: Any?, arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val target1 = arg as VersionedState
                // This is true only for a ready state whose version is no newer than the one in
                // extra.
                target1 is ReadyState && target1.version <= (extra as VersionedState).version
            }
            5 -> {
                val extra1 = extra as BlockingAction
                // Cancelling the coroutine interrupts the blocking call.
                runInterruptible {
                    extra1.execute()
                }
            }
            6 -> {
                val target1 = arg as CoroutineScope
                val extra1 = extra as CancellableHolder

                // The previous job is taken out of the slot so the new job can run after it.
                val existing = extra1.activeJob.getAndSet(null)
                val nv = target1.launch { extra1.runAfter(existing) }
                // Only one job may be registered; give up if another one got in first.
                var started = true
                // A failed compare-and-set is retried only while the slot is still empty. If
                // another job already holds the slot, the result is false.
                while (!extra1.activeJob.compareAndSet(null, nv))
                    if (extra1.activeJob.get() != null) {
                        started = false
                        break
                    }
                started
            }
            7 -> {
                val target1 = target as ReaderViewModel
                val extra1 = extra as List<ChapterEntity>

                val lang = target1.settings.current().converter

                // Accepts Arabic digits, a plain run of Chinese digits, or a Chinese numeral with units.
                fun parseChapterNumber(s: String): Int? {
                    if (s.isEmpty()) return null
                    if (s.all { it.isDigit() }) return s.toIntOrNull()
                    val digits = ChapterTitleParser.digitValues
                    // A single digit character skips this step and is handled by the loop below.
                    if (s.length > 1 && s.all { it in digits }) {
                        return s.map { digits.getValue(it) }.joinToString("").toIntOrNull()
                    }
                    val units = ChapterTitleParser.unitValues
                    var total = 0
                    var section = 0
                    var digit = -1
                    for (ch in s) {
                        if (ch in digits) {
                            digit = digits.getValue(ch)
                        } else {
                            if (ch in units) {
                                // A unit with no digit before it counts as one of that unit.
                                if (digit < 0) digit = 1
                                section += units.getValue(ch) * digit
                            } else if (ch == '万') {
                                // With no pending digit, '万' adds only the current section,
                                // scaled.
                                if (digit < 0) digit = 0
                                // The digits gathered so far, plus any pending digit, are scaled
                                // by ten thousand, and then a new section starts.
                                total += (section + digit) * 10000
                                section = 0
                            } else {
                                return null
                            }
                            digit = -1
                        }
                    }
                    // A trailing digit with no unit after it is added as ones.
                    val number = total + section + (if (digit < 0) 0 else digit)
                    // Zero or an empty result gives null, so it is never used as a chapter number.
                    return if (number > 0) number else null
                }

                val titles = extra1.map {
                        entity ->
                    entity.title
                }
                val normalized = titles.map { ChapterTitleParser.normalizeTitle(lang.convert(it)) }
                val parsedNumbers = normalized.map { title ->
                    ChapterTitleParser.chapterPattern.matchEntire(title)?.groupValues?.get(1)
                        ?.let(::parseChapterNumber)
                }
                val counts = parsedNumbers.filterNotNull().groupingBy { it }.eachCount()
                val result = mutableListOf<String>()
                val seen = HashMap<String, Int>()

                for (i in normalized.indices) {
                    val number = parsedNumbers[i]
                    // A chapter number becomes the key only when exactly one chapter has it.
                    // Chapters that share a number, or have none, are keyed by their normalized
                    // title instead.
                    val key = if (number != null && counts[number] == 1) "c:$number" else "t:" + normalized[i]
                    // This counts how often each key has appeared so far. The first use keeps the
                    // plain key, and later ones get "#2", "#3" and so on, so every chapter ends up
                    // with a distinct key.
                    val times = seen.merge(key, 1, Int::plus)!!
                    result += ChapterTitleParser.sha1Hex(if (times == 1) key else "$key#$times")
                }
                result
            }
            8 -> {
                val target1 = target as ReaderViewModel
                val extra1 = extra as PageText

                val lang = target1.settings.current().converter
                val raw = extra1.lines
                // Converting all the lines in one call is tried first. If that changes the number
                // of lines, each line is converted on its own so the output still matches the
                // input line for line.
                val lines = lang.convert(raw.joinToString("\n")).split('\n').takeIf { it.size == raw.size }
                    ?: raw.map(lang::convert)
                lines.map {
                    val s = ChapterTitleParser.normalizeTitle(it)
                    // Lines shorter than six characters after normalizing get a null key.
                    if (s.length < 6) null else ChapterTitleParser.sha1Hex("p:$s")
                }
            }
            else -> {
                val target1 = arg as RawConnectionAccessor
                val handle = (target1 as w4.z_2).d()
                (extra as (Any?) -> Any?).invoke(handle)
            }
        }
}
