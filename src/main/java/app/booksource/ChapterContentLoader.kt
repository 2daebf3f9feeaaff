/*
 * Assembles a chapter's text by evaluating the content rule on the chapter page and on each next
 * page it links to, then joining the non-empty pieces with newlines. One script host carries the
 * chapter and book for every page, and each page's body is set as its source before rules run.
 * Paging ends at the page cap, a revisited URL, an empty later page, a link to the stop URL, or no
 * unvisited link. The replace regex and line trimming apply to the joined text.
 */
package app.booksource

import tw.pelrira.engine.internal.js.JsBook
import tw.pelrira.engine.internal.js.JsChapter
import tw.pelrira.engine.model.BookDetail
import tw.pelrira.engine.model.BookSource
import tw.pelrira.engine.model.Chapter
import tw.pelrira.engine.model.ChapterContent
import book.source.json.MalformedSourceException
import book.source.json.SourceException

class ChapterContentLoader(
    private val source: BookSource,
    private val replaceRule: String?,
    private val chapter: Chapter,
    private val engine: BookSourceService,
    private val detail: BookDetail,
) {
    suspend fun load(): ChapterContent {
        val rule = source.ruleContent ?: throw SourceException("書源未設定內文規則")
        val contentRaw = rule.content?.trim().orEmpty()
        if (contentRaw.isEmpty()) throw SourceException("內文規則 content 為空")

        // Paging stops as soon as a next-page link points at this URL.
        val stopAtUrl = replaceRule
            ?.takeIf { it.isNotBlank() }
            ?.let(UrlUtils::trimUrl)

        // Holds trimmed URLs, so variants that trim to the same string count as one page.
        val visited = HashSet<String>()
        var firstTitle = chapter.title
        val pieces = ArrayList<String>()
        var nextUrl: String? = chapter.url
        var steps = 0

        val host = engine.createHost(source)
        host.chapter = JsChapter(chapter.title, chapter.url, chapter.index)
        host.book = JsBook(detail.name, detail.author, detail.bookUrl, detail.tocUrl, source.bookSourceUrl, 0, host.vars)

        while (nextUrl != null) {
            if (steps >= MAX_CHAPTER_PAGES) break
            val cur = UrlUtils.trimUrl(nextUrl)
            // Reaching an already fetched URL ends paging instead of looping.
            if (!visited.add(cur)) break

            val response = engine.requestPage(source, nextUrl, host)
            val baseUrl = response.url
            val evaluator = RuleEvaluator(response.body, baseUrl, host)
            host.src = response.body

            val rawText = evaluator.getString(contentRaw)
            val pieceRaw = HtmlText.htmlToText(rawText)

            // Only the first page may supply the title. An empty later page marks the end of the
            // chapter, but an empty first page still moves on to its next link.
            if (steps == 0) {
                val evaluatedTitle = engine.normalizeSpaces(engine.evalOrEmpty(evaluator, rule.title)).takeIf { it.isNotEmpty() }
                if (evaluatedTitle != null) firstTitle = evaluatedTitle
            } else if (pieceRaw.isEmpty()) {
                break
            }
            if (pieceRaw.isNotEmpty()) pieces.add(pieceRaw)

            val nextRule = rule.nextContentUrl?.trim().orEmpty()
            nextUrl = null
            if (nextRule.isNotEmpty()) {
                // A malformed next-page rule is treated as having no link, so the pages collected
                // so far are still returned.
                val nextCandidates = (try {
                    evaluator.getStrings(nextRule)
                } catch (e: MalformedSourceException) {
                    emptyList()
                })
                    .map { UrlUtils.resolveLink(baseUrl, it.trim()) }
                    .filter { it.isNotEmpty() }
                if (stopAtUrl != null && nextCandidates.any { UrlUtils.trimUrl(it) == stopAtUrl }) {
                    nextUrl = null
                    break
                }
                // The first candidate not yet visited is followed. When every candidate was
                // visited, nextUrl stays null and paging ends.
                nextUrl = nextCandidates.firstOrNull { !visited.contains(UrlUtils.trimUrl(it)) }
            }
            steps++
        }

        val replaceRegex = (rule.replaceRegex?.trim().orEmpty())
        val combined = pieces.joinToString("\n")
        val finalText = if (replaceRegex.isNotEmpty()) {
            // A leading "##" is removed before the replace rules are applied.
            RuleParser.applyReplaceRules(combined, replaceRegex.removePrefix("##"))
        } else combined

        return ChapterContent(firstTitle, HtmlText.trimAndJoinLines(finalText))
    }
}

// Upper bound on the pages fetched for one chapter.
private const val MAX_CHAPTER_PAGES = 20
