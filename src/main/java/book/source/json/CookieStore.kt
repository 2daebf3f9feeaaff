package book.source.json

import android.webkit.CookieManager

/**
 * The sites' cookies (the WebView's CookieManager, so a human check passed on the verify page
 * counts for the fetcher too) and the settings [store] the fetcher reads. ObjectHolder's kind 6
 * holds the same two things; the engine is built before ObjectHolder can be.
 */
class CookieStore(@JvmField val store: Any?) {
    @JvmField
    val cookieManager: Lazy<CookieManager?> = lazy { CookieManager.getInstance() }

    fun setCookies(url: String, cookies: List<String>) {
        // CookieManager.getInstance() is resolved lazily once; if it yields null, cookies are
        // silently not stored.
        val manager = cookieManager.value ?: return
        runCatching {
            cookies.forEach { manager.setCookie(url, it) }
            manager.flush()
        }
    }

    /**
     * Blank cookie strings and lookup failures both come back as null.
     */
    fun getCookie(url: String): String? =
        runCatching { cookieManager.value?.getCookie(url) }.getOrNull()?.takeIf { it.isNotBlank() }
}
