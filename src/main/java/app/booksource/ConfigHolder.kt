package app.booksource

import book.source.json.CookieStore
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Carries the sites' cookies between the fetcher and [CookieStore]: sends the stored cookies of a
 * request's URL and keeps the ones its response sets. Requests tagged [ConfigRecord] go untouched.
 */
class ConfigHolder(private val settings: CookieStore) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Tagged requests are skipped in both directions: no Cookie header is sent and no
        // Set-Cookie is stored.
        if (request.tag(ConfigRecord::class.java) != null) return chain.proceed(request)
        val url = request.url.toString()
        val cookie = settings.getCookie(url)
        // header() replaces any Cookie header already on the request. Without a stored cookie, the
        // request is sent as it is.
        val response = chain.proceed(if (cookie == null) request else request.newBuilder().header("Cookie", cookie).build())
        val set = response.headers("Set-Cookie")
        if (set.isNotEmpty()) settings.setCookies(url, set)
        return response
    }
}
