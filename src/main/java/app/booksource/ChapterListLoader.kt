package app.booksource

import book.source.json.MalformedSourceException
import book.source.json.SourceException
import tw.pelrira.engine.internal.js.JsBook
import tw.pelrira.engine.model.BookDetail
import tw.pelrira.engine.model.BookSource
import tw.pelrira.engine.model.Chapter

/** Loads a book's chapter list by walking the source's TOC pages. */
internal class ChapterListLoader(
    private val source: BookSource,
    private val detail: BookDetail,
    private val parser: BookSourceService,
) {
    /**
     * Walks the TOC page by page (at most 50 pages), following the next-page
     * rule, and returns the de-duplicated chapter list. A non-fatal error on a
     * later page stops the walk and keeps the chapters collected so far.
     */
    suspend fun load(): List<Chapter> {
        val tocRule = source.ruleToc
            ?: throw SourceException("書源未設定目錄規則")

        // A negation marker on chapterList asks for reverse order; the reversal is applied only
        // after de-duplication.
        val (reverseOrder, expr) = RuleParser.parseNegation(tocRule.chapterList)
        if (expr.isEmpty()) throw SourceException("目錄規則 chapterList 為空")

        // A blank tocUrl means the TOC starts on the book's own page.
        val startUrl = detail.tocUrl.ifBlank { detail.bookUrl }
        val host = parser.createHost(source)
        host.book = JsBook(
            detail.name, detail.author,
            detail.bookUrl, startUrl,
            source.bookSourceUrl, 0,
            host.vars,
        )

        // Chapters and volumes share one flat list. Empty URLs are allowed
        // for volume rows, which is why index/url de-duplication exempts them.
        val chapters = ArrayList<Pair<String, Pair<String, Boolean>>>()   // url -> (title, isVolume)
        val queue = ArrayDeque<String>()
        val visited = HashSet<String>()
        queue.addLast(startUrl)

        var steps = 0
        // The cap counts fetched pages only; URLs skipped as already visited do not use up a step.
        while (queue.isNotEmpty() && steps < 50) {
            val pageUrl = queue.removeFirst()
            // Visits are keyed on the trimmed URL, so a page queued twice is fetched once.
            if (!visited.add(UrlUtils.trimUrl(pageUrl))) continue

            // Only the first page is fetched through the cache, and any error on it propagates and
            // aborts the load.
            val page = when (steps) {
                0 -> parser.fetchCached(source, pageUrl, host)   // initial
                else -> try {
                    parser.requestPage(source, pageUrl, host)
                } catch (e: SourceException) {
                    if (e.fatal) throw e
                    // Leaves the page loop, not just the when, so chapters from earlier pages are
                    // kept.
                    break
                }
            }
            // Counted after a successful fetch, so a failed request never counts as a step.
            steps++

            val ev = RuleEvaluator(page.body, page.url, host)
            host.src = page.body   // `src` in shared rules means this page's TOC HTML

            for (el in ev.selectElements(expr)) {
                val ee = RuleEvaluator(el, ev.baseUrl, ev.host)
                val title = parser.normalizeSpaces(ee.getString(tocRule.chapterName))
                if (title.isEmpty()) continue

                // Any isVolume text other than empty, false, 0, null or no
                // marks the row as a volume.
                val flag = parser.evalOrEmpty(ee, tocRule.isVolume)
                    .trim().lowercase()
                val isVolume = flag.isNotEmpty() && flag != "false" &&
                    flag != "0" && flag != "null" && flag != "no"

                val rawLink = ee.getNonEmptyString(tocRule.chapterUrl)
                val link = if (rawLink.isEmpty()) {
                    // A volume row with no link is fine; an ordinary chapter
                    // without one is also accepted and addressed by page url.
                    if (isVolume) "" else page.url
                } else {
                    UrlUtils.resolveLink(page.url, rawLink)
                }

                if (isVolume || link.isNotEmpty()) {
                    chapters.add(link to (title to isVolume))
                }
            }

            // Queue the next TOC page(s) that were not visited yet.
            val nextRule = tocRule.nextUrl?.trim().orEmpty()
            if (nextRule.isNotEmpty()) {
                val nextValues = try {
                    ev.getStrings(nextRule)
                } catch (e: MalformedSourceException) {
                    emptyList()
                }
                for (raw in nextValues) {
                    val next = UrlUtils.resolveLink(page.url, raw.trim())
                    // Only pre-filters against pages already fetched; duplicates still waiting in
                    // the queue are caught by the visited check above.
                    if (next.isNotEmpty() && !visited.contains(UrlUtils.trimUrl(next))) {
                        queue.addLast(next)
                    }
                }
            }
        }

        // Keep one entry per chapter URL (its last occurrence); volume rows
        // are always kept. Comparing indices preserves the original order.
        val firstIndex = HashMap<String, Int>()
        // The index is overwritten on each repeat, so it ends as the last one: URLs a, b, a map a
        // to 2 and b to 1, keeping b, a.
        chapters.forEachIndexed { i, (url, entry) ->
            if (!entry.second) firstIndex[url] = i
        }
        val deduped = chapters.filterIndexed { i, (url, entry) ->
            entry.second || firstIndex[url] == i
        }
        val ordered = if (reverseOrder) deduped.reversed() else deduped

        // Indices are renumbered from 0 after any reversal.
        return ordered.mapIndexed { i, (url, entry) ->
            Chapter(i, entry.first, url, entry.second)
        }
    }
}
