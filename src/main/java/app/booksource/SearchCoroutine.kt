/*
 * Runs one keyword search against a text source and returns its hits in page order, or reversed
 * when the bookList rule is negated. The search URL passes through three stages: script segments
 * evaluated in a fresh host primed with the keyword and page 1, the rewrite pattern, then
 * parseRequest with a KeywordResolver filling placeholders from the keyword encoded in the
 * source's charset. Each bookList item is read through the search rules and deduplicated by book
 * URL; with no hits, a page whose URL fits bookUrlPattern is read as a book page. All hits are
 * then stored in searchCache.
 */
package app.booksource

import java.net.URLEncoder
import java.util.Locale
import java.util.regex.Pattern

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import book.source.json.MalformedSourceException
import book.source.json.SourceException
import tw.pelrira.engine.internal.js.JsRuntime
import tw.pelrira.engine.model.BookSource
import tw.pelrira.engine.model.SearchBook

/**
 * Issues a keyword search: builds the search URL (with `<js>` and `{{key}}`
 * interpolation), fetches it, and returns one [SearchBook] per `bookList` item.
 * If no item matches and the fetched URL fits the source's book URL pattern,
 * the page is read as a book page instead. Results are also stored in the
 * search cache, keyed by book URL.
 */
suspend fun BookSourceService.searchCoroutine(source: BookSource, key: String): List<SearchBook> {
    // Only bookSourceType 0 is accepted; any other type fails before a host is created or a
    // request is sent.
    if (source.bookSourceType != 0) {
        throw SourceException("不支援的書源類型（bookSourceType=${source.bookSourceType}），目前只支援文字小說")
    }
    val searchUrl = source.searchUrl?.trim().orEmpty()
    if (searchUrl.isEmpty()) throw SourceException("書源未設定搜尋網址")
    val rule = source.ruleSearch ?: throw SourceException("書源未設定搜尋規則")
    // reverse flags a negated rule; listSelector is the rule with that marker stripped, and an
    // empty one is rejected.
    val (reverse, listSelector) = RuleParser.parseNegation(rule.bookList)
    if (listSelector.isEmpty()) throw SourceException("搜尋規則 bookList 為空")

    val baseUrl = UrlUtils.cleanUrl(source.bookSourceUrl)

    // One host serves the URL scripts, the placeholder resolver and every rule evaluation, so key,
    // page and src set on it are visible to all of them.
    val cacheHost = createHost(source)
    cacheHost.key = key
    cacheHost.page = 1

    var resolvedUrl = searchUrl
    val tokens = RuleParser.splitScriptRules(resolvedUrl)
    // Without script segments the search URL is used as written.
    if (tokens != null) {
        var state: Any? = null
        for (token in tokens) {
            state = when (token) {
                is TextSelector -> token.text
                is WordSelector -> cacheHost.eval(token.word, state, null, baseUrl)
            }
        }
        resolvedUrl = JsRuntime.text(state).trim()
    }

    val options = UrlUtils.splitUrlAndOptions(resolvedUrl).second
    val charset = options?.let { UrlUtils.parseJsonObject(it) }?.get("charset")
        ?.let { (it as? JsonPrimitive)?.contentOrNull }
    // Example: "gb2312" maps to GBK, a missing or empty charset to UTF-8, and any other name
    // passes through unchanged.
    val resolvedCharset = when (charset?.lowercase(Locale.ROOT)) {
        null, "" -> "UTF-8"
        "gbk", "gb2312" -> "GBK"
        else -> charset
    }
    // An unknown charset name makes encode throw, and the keyword is then encoded as UTF-8.
    val encodedKey = try {
        URLEncoder.encode(key, resolvedCharset)
    } catch (_: Exception) {
        URLEncoder.encode(key, "UTF-8")
    }

    val finalUrl = RegexPatterns.rewritePattern.replace(resolvedUrl, RegexPatterns::rewriteMatch)
    val spec = UrlUtils.parseRequest(finalUrl, baseUrl, KeywordResolver(encodedKey, cacheHost, baseUrl, 0))

    // This fetch goes straight to excludedWords and bypasses pageCache, so repeated searches
    // always reach the network.
    val page = excludedWords.fetch(spec, resolveHeaders(source, cacheHost), false, null)
    val root = RuleEvaluator(page.body, page.url, cacheHost)
    cacheHost.src = page.body
    val elements = root.selectElements(listSelector)
    val items = if (reverse) elements.reversed() else elements

    val seen = LinkedHashMap<String, SearchBook>()
    for (item in items) {
        val nodes = RuleEvaluator(item, root.baseUrl, root.host)
        val name = normalizeSpaces(nodes.getString(rule.name))
        // Items whose name rule yields nothing are skipped.
        if (name.isEmpty()) continue
        val bookUrlRaw = nodes.getNonEmptyString(rule.bookUrl)
        // An item with no bookUrl points at the search page itself.
        val bookUrl = if (bookUrlRaw.isEmpty()) page.url else UrlUtils.resolveUrl(page.url, bookUrlRaw)
        // The first item for a URL wins and later duplicates are dropped; LinkedHashMap keeps
        // first-seen order for the result.
        if (bookUrl.isEmpty() || seen.containsKey(bookUrl)) continue
        val author = normalizeSpaces(evalOrEmpty(nodes, rule.author))
        val coverUrlRaw = try {
            nodes.getNonEmptyString(rule.coverUrl)
        } catch (e: MalformedSourceException) {
            ""
        }
        val coverUrl = coverUrlRaw.ifEmpty { null }
            ?.let { UrlUtils.resolveUrl(page.url, it) }
            ?.ifEmpty { null }
        seen[bookUrl] = SearchBook(
            source.bookSourceUrl,
            source.bookSourceName,
            name,
            author,
            bookUrl,
            coverUrl,
            HtmlText.htmlToText(evalOrEmpty(nodes, rule.intro)).ifEmpty { null },
            normalizeList(evalOrEmpty(nodes, rule.kind)),
            normalizeSpaces(evalOrEmpty(nodes, rule.lastChapter)).ifEmpty { null },
            normalizeSpaces(evalOrEmpty(nodes, rule.wordCount)).ifEmpty { null },
        )
    }

    // The search page may itself be the book page.
    if (seen.isEmpty()) {
        val pattern = source.bookUrlPattern.orEmpty().trim()
        // An invalid pattern counts as no match instead of failing the search.
        val matches = pattern.isNotEmpty() && try {
            Pattern.compile(pattern).matcher(page.url).matches()
        } catch (e: Exception) {
            false
        }
        if (matches) {
            val detail = fetchBookInfo(source, page.url, page, null, cacheHost)
            // The page becomes a single hit only if a name could be read from it.
            if (detail.name.isNotEmpty()) {
                seen[page.url] = SearchBook(
                    source.bookSourceUrl,
                    source.bookSourceName,
                    detail.name,
                    detail.author,
                    page.url,
                    detail.coverUrl,
                    detail.intro,
                    detail.kind,
                    detail.lastChapter,
                    detail.wordCount,
                )
            }
        }
    }

    synchronized(searchCache) {
        for (book in seen.values) searchCache[book.bookUrl] = book
    }
    return seen.values.toList()
}
