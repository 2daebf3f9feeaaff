package book.source.json

import android.webkit.CookieManager

/**
 * The sites' cookies (the WebView's CookieManager, so a human check passed on the verify page
 * counts for the fetcher too) and the settings [store] the fetcher reads. R8 had merged this class
 * into app.support.ObjectHolder as its kind 6.
 */
class CookieStore(@JvmField val store: Any?) {
    /**
     * The field is typed Any? but always holds a Lazy. setCookies and getCookie cast it back.
     */
    @JvmField
    val secondary: Any? = lazy<CookieManager?> { CookieManager.getInstance() }

    fun setCookies(url: String, cookies: List<String>) {
        // CookieManager.getInstance() is resolved lazily once; if it yields null, cookies are
        // silently not stored.
        val manager = (secondary as Lazy<CookieManager?>).value ?: return
        // Failures from the platform cookie store are swallowed; flush() persists the cookies set
        // in this call.
        runCatching {
            // Cookies are set in list order, so for a repeated name the later string is the one
            // kept.
            cookies.forEach { manager.setCookie(url, it) }
            manager.flush()
        }
    }

    /**
     * Blank cookie strings and lookup failures both come back as null.
     */
    fun getCookie(url: String): String? =
        runCatching { (secondary as Lazy<CookieManager?>).value?.getCookie(url) }.getOrNull()?.takeIf { it.isNotBlank() }
}
