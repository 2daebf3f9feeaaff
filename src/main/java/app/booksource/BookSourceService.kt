/*
 * Loads pages for book sources and turns their rule results into search hits, book details,
 * chapter lists and chapter content. Requests go through excludedWords with headers from
 * resolveHeaders, which may run the source's header script in a JsHost. createHost wires each
 * host's header and fetch callbacks back into this service, and all hosts of one source share a
 * variable map from hostCache. GET pages sit in pageCache with a timestamp so fetchCached can
 * reuse them for a minute. The public fetch methods move their work onto Dispatchers.IO before
 * handing it to loader classes or searchCoroutine.
 */
package app.booksource

import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import book.source.json.BookFetcher
import book.source.json.CookieStore
import book.source.json.MalformedSourceException
import tw.pelrira.engine.internal.js.JsHost
import tw.pelrira.engine.internal.js.JsRuntime
import tw.pelrira.engine.model.BookDetail
import tw.pelrira.engine.model.BookSource
import tw.pelrira.engine.model.Chapter
import tw.pelrira.engine.model.ChapterContent
import tw.pelrira.engine.model.SearchBook

/**
 * Fetches pages for book sources, evaluates their rules and builds search
 * results and book details. GET responses are cached for [PAGE_CACHE_MS];
 * search results are kept by book URL.
 */
class BookSourceService(
    val app: CookieStore,
) : BookFetcher {

    /** Sends the HTTP requests; also handed to every [JsHost]. */
    val excludedWords = ExcludedWords(app)

    /** JS variables shared by all hosts of a source; key = source URL. */
    @Suppress("UNCHECKED_CAST")
    val hostCache = LruCache2(16, 0.75f, true, 2) as MutableMap<String, MutableMap<String, String>>
    /**
     * Search hits keyed by book URL, filled by searchCoroutine; a later search returning the same
     * URL replaces the earlier entry.
     */
    @Suppress("UNCHECKED_CAST")
    val searchCache = LruCache2(64, 0.75f, true, 1) as MutableMap<String, SearchBook>
    /**
     * Pages with the time they were stored, keyed by the url string exactly as passed to
     * requestPage; read by fetchCached, written only by requestPage.
     */
    @Suppress("UNCHECKED_CAST")
    val pageCache = LruCache2(16, 0.75f, true, 0) as MutableMap<String, TimedResult>

    /** Loads [url], served from [pageCache] if fresh within [PAGE_CACHE_MS]. */
    suspend fun fetchCached(source: BookSource, url: String, host: JsHost): RuleSpec {
        // Only the lookup holds the lock; the age check and any refetch run outside it.
        val cached = synchronized(pageCache) { pageCache[url] }
        // Entries older than PAGE_CACHE_MS are refetched; a stale entry is overwritten by requestPage
        // only for GET.
        if (cached != null && System.currentTimeMillis() - cached.timestamp < PAGE_CACHE_MS) {
            // Example: an entry stored at t=1,000,000 ms is served through t=1,059,999 and
            // refetched from t=1,060,000 on.
            return cached.result
        }
        return requestPage(source, url, host)
    }

    fun createHost(source: BookSource): JsHost {
        // Every host for the same bookSourceUrl gets the same ConcurrentHashMap, so JS variables
        // set through one host are seen by later hosts of that source.
        val vars = synchronized(hostCache) { hostCache.getOrPut(source.bookSourceUrl) { ConcurrentHashMap() } }
        // The callbacks below need the host they belong to, which exists only once the constructor
        // returns; they read hostRef when called, so they must not run during JsHost construction,
        // before hostRef is assigned.
        var hostRef: JsHost? = null
        // The first lambda supplies request headers; the second lets scripts load a URL, ignores
        // its second argument and blocks the calling thread until fetchCached returns the page
        // body.
        val host = JsHost(
            excludedWords, app, source, vars,
            { resolveHeaders(source, hostRef!!) },
            { url: String, _: String -> runBlocking { fetchCached(source, url, hostRef!!).body } }
        )
        hostRef = host
        return host
    }

    /** Reads a book page; values the rules leave empty fall back to [book]. */
    fun fetchBookInfo(source: BookSource, url: String, page: RuleSpec, book: SearchBook?, host: JsHost): BookDetail {
        val info = source.ruleBookInfo
        val pageUrl = page.url
        var root = RuleEvaluator(page.body, pageUrl, host)
        // src stays the full page body even when an init rule narrows root below.
        host.src = page.body
        val initTree = info?.init?.trim().orEmpty()
        // With an init rule, the later rules run against its first matching element; if it matches
        // nothing, root stays the whole page.
        if (initTree.isNotEmpty()) {
            root.selectElements(initTree).firstOrNull()?.let { root = RuleEvaluator(it, pageUrl, host) }
        }

        val name = normalizeSpaces(evalOrEmpty(root, info?.name)).ifEmpty { book?.name.orEmpty() }
        val tocUrlRaw = root.getNonEmptyString(info?.tocUrl)
        // The TOC URL falls back to the book URL when the rule yields nothing or resolution gives
        // an empty string.
        val tocHref = if (tocUrlRaw.isEmpty()) url else UrlUtils.resolveUrl(pageUrl, tocUrlRaw).ifEmpty { url }
        val author = normalizeSpaces(evalOrEmpty(root, info?.author)).ifEmpty { book?.author.orEmpty() }
        // A malformed coverUrl rule is turned into an empty value here, while a malformed tocUrl
        // rule above propagates to the caller.
        val coverUrlRaw = try {
            root.getNonEmptyString(info?.coverUrl)
        } catch (e: MalformedSourceException) {
            ""
        }
        // An empty raw value or an empty resolved URL both fall back to the search hit's cover.
        val coverUrl = coverUrlRaw.ifEmpty { null }
            ?.let { UrlUtils.resolveUrl(pageUrl, it) }
            ?.ifEmpty { null }
            ?: book?.coverUrl
        val intro = HtmlText.htmlToText(evalOrEmpty(root, info?.intro)).ifEmpty { null } ?: book?.intro
        // Example: "A\n B，C" becomes "A,B,C"; all-blank input gives null and so the search hit's
        // kind.
        val kind = normalizeList(evalOrEmpty(root, info?.kind)) ?: book?.kind
        val lastChapter = normalizeSpaces(evalOrEmpty(root, info?.lastChapter)).ifEmpty { null } ?: book?.lastChapter
        val wordCount = normalizeSpaces(evalOrEmpty(root, info?.wordCount)).ifEmpty { null } ?: book?.wordCount
        return BookDetail(
            source.bookSourceUrl,
            name,
            author,
            url,
            tocHref,
            coverUrl,
            intro,
            kind,
            lastChapter,
            wordCount,
        )
    }

    /** Collapses every run of whitespace (including NBSP and ideographic space) to one space. */
    fun normalizeSpaces(input: String): String =
        Regex("[\\s\\u00A0\\u3000]+").replace(input, " ").trim()

    /**
     * Every public fetch entry point goes through here, so network and JS work runs on the IO
     * dispatcher.
     */
    suspend fun <T> runOnIo(block: suspend () -> T): T =
        withContext(Dispatchers.IO) { block() }

    /** Builds the request headers from the source's header setting, running any JS in it. */
    fun resolveHeaders(source: BookSource, host: JsHost): Map<String, String> {
        val header = source.header?.trim().orEmpty()
        // A header with no script markers is parsed directly as header text.
        if (!RuleParser.isScriptRule(header)) {
            return UrlUtils.parseHeaders(header)
        }
        // Segments run in order: literal text becomes the current value and each script receives
        // the previous value, so the last segment's result decides the headers.
        val segments = RuleParser.splitScriptRules(header) ?: return emptyMap()
        var state: Any? = null
        for (segment in segments) {
            state = when (segment) {
                is TextSelector -> segment.text
                is WordSelector -> host.eval(segment.word, state, null, UrlUtils.cleanUrl(source.bookSourceUrl))
            }
        }
        // A script returning a map gives the headers directly, with each value turned to text; any
        // other result is parsed as header text.
        if (state is Map<*, *>) {
            return state.entries.associateBy({ it.key.toString() }, { JsRuntime.text(it.value) })
        }
        return UrlUtils.parseHeaders(JsRuntime.text(state))
    }

    /** Splits on newlines and commas, normalizes each part and joins the non-empty ones with ",". */
    fun normalizeList(input: String): String? {
        val joined = input.split('\n', ',', '，')
            .map { normalizeSpaces(it) }
            .filter { it.isNotEmpty() }
            .joinToString(",")
        return joined.ifEmpty { null }
    }

    /**
     * Only MalformedSourceException becomes an empty string, so one bad rule leaves just that
     * field empty; other exceptions still propagate.
     */
    fun evalOrEmpty(analyzer: RuleEvaluator, rule: String?): String =
        try {
            analyzer.getString(rule)
        } catch (e: MalformedSourceException) {
            ""
        }

    override suspend fun fetchBookInfo(source: BookSource, book: BookDetail): BookDetail =
        runOnIo { bookInfoCoroutine(source, book) }

    /**
     * The detail is reloaded from its bookUrl alone; the fields already in it are not passed to
     * the loader.
     */
    suspend fun bookInfoCoroutine(source: BookSource, detail: BookDetail): BookDetail =
        BookDetailLoader().loadBookDetail(this, source, detail.bookUrl)

    override suspend fun fetchChapterList(source: BookSource, book: BookDetail): List<Chapter> =
        runOnIo { ChapterListLoader(source, book, this).load() }

    suspend fun search(source: BookSource, key: String): List<SearchBook> =
        runOnIo { searchCoroutine(source, key) }

    /** Fetches [url] without the cache; GET responses are stored in [pageCache]. */
    suspend fun requestPage(source: BookSource, url: String, host: JsHost): RuleSpec {
        val request = UrlUtils.parseRequest(url, UrlUtils.cleanUrl(source.bookSourceUrl), null)
        // Headers are rebuilt for every request, so a header script runs again each time.
        val page = excludedWords.fetch(request, resolveHeaders(source, host), false, null)
        // Only GET responses are cached; other methods always go to the network.
        if (request.method == "GET") {
            synchronized(pageCache) {
                pageCache[url] = TimedResult(page, System.currentTimeMillis())
            }
        }
        return page
    }

    override suspend fun fetchContent(source: BookSource, chapter: Chapter, nextChapterUrl: String?, book: BookDetail): ChapterContent =
        runOnIo { contentCoroutine(source, chapter, nextChapterUrl, book) }

    suspend fun contentCoroutine(source: BookSource, chapter: Chapter, nextChapterUrl: String?, detail: BookDetail): ChapterContent =
        ChapterContentLoader(source, nextChapterUrl, chapter, this, detail).load()

    companion object {
        // One minute of freshness for cached pages.
        private const val PAGE_CACHE_MS = 60_000L
    }
}
