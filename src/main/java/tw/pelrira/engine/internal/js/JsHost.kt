/*
 * Holds the per-parse state that book-source scripts see, and runs those scripts through
 * JsRuntime. eval builds a new binding map on each call from the mutable fields, a JsJava tied to
 * this host, and views of the source and vars. Network calls made by a script come back through
 * fetch, which counts them against MAX_REQUESTS, hands fetcher the time left in the current
 * script, and blocks with runBlocking until it answers. The requests counter is not reset inside
 * this class, so the limit covers every fetch through one host. sameSite compares root domains;
 * fetch uses it to build a flag, and the cookie binding receives it.
 */
package tw.pelrira.engine.internal.js

import app.booksource.ExcludedWords
import app.booksource.RuleSpec
import app.booksource.UrlUtils
import book.source.json.CookieStore
import kotlinx.coroutines.runBlocking
import java.net.URI
import tw.pelrira.engine.model.BookSource

/**
 * 一次書源（或章節）解析的 JS 執行環境。網路請求委派給 [fetcher]，以 runBlocking 同步等待結果。
 */
class JsHost(
    val fetcher: ExcludedWords,
    val cookieStore: CookieStore?,
    val source: BookSource,
    val vars: MutableMap<String, String>,
    val headers: () -> Map<String, String>,
    val contentFactory: (String, String) -> String,
) {
    /**
     * eval reads these fields at the moment it is called, so set them before eval if the script
     * should see them.
     */
    var key: String? = null
    var book: JsBook? = null
    var chapter: JsChapter? = null
    var src: String? = null
    var page: Int = 1

    val logs = ArrayList<String>()
    /**
     * This counter is incremented even by the call that then fails the limit check.
     */
    var requests = 0

    fun eval(code: String, result: Any?, content: JsContent?, baseUrl: String, extra: Map<String, Any?> = emptyMap()): Any? {
        val java = JsJava(this, content, baseUrl)
        val bindings = HashMap<String, Any?>().apply {
            put("java", java)
            put("result", result)
            put("baseUrl", baseUrl)
            put("key", key)
            put("page", page)
            put("source", JsSourceView(source, vars))
            put("book", book)
            put("chapter", chapter)
            // Derived from chapter, so it is null whenever chapter is null.
            put("title", chapter?.title)
            put("src", src)
            // 沒有書的情境給一個空殼 JsBook
            if (book == null) put("book", JsBook("", "", "", "", source.bookSourceUrl, 0, vars))
            // JsCookie gets this host's sameSite as a function reference, so it shares the same
            // root-domain rule that fetch uses.
            put("cookie", JsCookie(cookieStore, ::sameSite))
            put("cache", JsCache(vars))
            // extra goes in last, so any of its keys replaces a built-in binding with the same
            // name; for example, an extra "page" hides the host's page.
            putAll(extra)
        }
        return JsRuntime.eval(code, bindings, source.bookSourceUrl, source.jsLib)
    }

    fun fetch(url: String): RuleSpec {
        // The increment runs before the comparison, so calls 1–20 pass and the 21st throws once
        // requests becomes 21.
        if (++requests > MAX_REQUESTS) throw JsException("書源 JS 的網路請求次數過多", null)
        // Outside a JsRuntime.eval, remainingMs is null and the full 5000 ms is granted. If the
        // script started 1200 ms ago, 3800 is passed to fetcher.
        val remaining = JsRuntime.remainingMs() ?: JsRuntime.TIMEOUT_MS
        if (remaining <= 0) throw JsException("書源 JS 執行超過時間上限", null)
        val request = UrlUtils.parseRequest(url, UrlUtils.cleanUrl(source.bookSourceUrl), null)
        return runBlocking {
            fetcher.fetch(
                request,
                headers(),
                !sameSite(request.url),
                remaining,
            )
        }
    }

    /** 目標網址是否與書源自身站點同站（比較根網域）。 */
    fun sameSite(url: String): Boolean {
        // A null root domain, from an unparsable URL or one with no host, never counts as same
        // site.
        val target = rootDomain(url)
        return target != null && target == rootDomain(UrlUtils.cleanUrl(source.bookSourceUrl))
    }

    companion object {
        const val MAX_REQUESTS = 20

        internal fun rootDomain(url: String): String? {
            // Only the first part returned by splitUrlAndOptions is parsed. A URI syntax error or
            // a missing host yields null.
            val host = runCatching { URI(UrlUtils.splitUrlAndOptions(url).first.trim()).host }
            .getOrNull()?.lowercase() ?: return null
            if (host.all { it.isDigit() || it == '.' }) return host
            val labels = host.split(".")
            if (labels.size <= 2) return host
            // 兩段式公共尾碼都佔兩個標籤（.com.tw/.co.jp），多留一段
            val suffix2 = labels.takeLast(2).joinToString(".")
            val keep = if (suffix2 in publicSuffixes) 3 else 2
            return labels.takeLast(keep).joinToString(".")
        }

        private val publicSuffixes = setOf(
            "com.tw", "net.tw", "org.tw", "idv.tw", "gov.tw", "edu.tw",
            "com.cn", "net.cn", "org.cn",
            "com.hk", "net.hk", "org.hk", "co.jp", "co.kr", "co.uk",
            "com.sg", "com.my",
        )

    }
}
