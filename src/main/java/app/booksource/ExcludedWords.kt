/*
 * Sends one HTTP request per fetch call through a shared OkHttp client and hands the response to a
 * coroutine on the IO dispatcher that yields the RuleSpec. fetch validates the URL, merges headers
 * in a fixed order with an optional configured User-Agent override, adds a POST body when asked,
 * and suspends on an async call that is cancelled with the coroutine. readBody caps bodies at 10
 * MiB, and the companion holds marker phrases, a meta-charset regex and a tolerant charset parser.
 */
package app.booksource

import app.settings.SettingsStore
import app.ui.FetchCoroutine
import book.source.json.CookieStore
import book.source.json.SourceException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.InetAddress
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * settings.store must be a SettingsStore, because fetch casts it to read the configured User-Agent
 * and throws ClassCastException otherwise.
 */
class ExcludedWords(
    private val settings: CookieStore
) {

    /**
     * The 15-second limits apply to each phase separately, and the DNS, socket factory and
     * interceptor are bound to this instance or its settings.
     */
    private val httpClient: OkHttpClient = OkHttpClient.Builder().apply {
        connectTimeout(15, TimeUnit.SECONDS)
        readTimeout(15, TimeUnit.SECONDS)
        writeTimeout(15, TimeUnit.SECONDS)
        retryOnConnectionFailure(true)
        followRedirects(true)
        dns(ConfigHolderAdapter(this@ExcludedWords))
        socketFactory(GuardedSocketFactory(this@ExcludedWords))
        addInterceptor(ConfigHolder(settings))
    }.build()

    suspend fun fetch(
        spec: RequestSpec,
        defaultHeaders: Map<String, String>,
        challengeAware: Boolean = false,
        timeoutMs: Long? = null,
    ): RuleSpec {
        val url = spec.url
        val parsedUrl: HttpUrl? = url.toHttpUrlOrNull()
        if (parsedUrl == null) {
            throw SourceException("網址格式錯誤：$url", url = url, kind = 12)
        }

        val requestBuilder = Request.Builder()
        requestBuilder.url(parsedUrl)
        if (challengeAware) {
            requestBuilder.tag(ConfigRecord::class.java, ConfigRecord)
        }

        // Later puts win on exact key only: spec.headers beat defaultHeaders, which beat the
        // built-in User-Agent, but a key spelled user-agent sits beside User-Agent instead of
        // replacing it.
        val headers = buildMap {
            put(
                "User-Agent",
                "Mozilla/5.0 (Linux; Android 14; Pixel 8) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/130.0.0.0 Mobile Safari/537.36",
            )
            putAll(defaultHeaders)
            putAll(spec.headers)
        }
        val configuredUa = (settings.store as SettingsStore).userAgent.get()
        // 設定了自訂 UA 時，取代所有（不分大小寫的）User-Agent 標頭。
        val effectiveHeaders = buildMap {
            putAll(headers)
            val configuredUa = configuredUa?.takeIf { it.isNotBlank() }
            if (configuredUa != null) {
                keys.filter { it.equals("User-Agent", ignoreCase = true) }.forEach { remove(it) }
                put("User-Agent", configuredUa)
            }
        }
        effectiveHeaders.forEach { (key, value) ->
            try {
                requestBuilder.addHeader(key.trim(), value)
            } catch (_: IllegalArgumentException) {
                // 略過無效的標頭，不讓整次請求因此失敗。
            }
        }

        // Exact, case-sensitive match; any other value leaves the builder at its default GET.
        if (spec.method == "POST") {
            val body = spec.body.orEmpty()
            val charset = parseCharset(spec.charset) ?: Charsets.UTF_8
            // An explicit Content-Type wins; otherwise the trimmed body is sniffed, so {"q":1}
            // with no charset gives application/json; charset=UTF-8 and a=1 gives the form type.
            val contentType = effectiveHeaders.entries
                .firstOrNull { it.key.equals("Content-Type", ignoreCase = true) }
                ?.value
                ?: "${if (body.trim().startsWith("{") || body.trim().startsWith("[")) "application/json" else "application/x-www-form-urlencoded"}; charset=${charset.name()}"
            val bytes = body.toByteArray(charset)
            val mediaType = contentType.toMediaTypeOrNull()
            requestBuilder.method("POST", bytes.toRequestBody(mediaType))
        }

        val resp: Response = try {
            val httpCall = httpClient.newCall(requestBuilder.build())
            // Bounds the whole call, on top of the client's per-phase limits.
            timeoutMs?.let { httpCall.timeout().timeout(it, TimeUnit.MILLISECONDS) }
            // Cancelling the coroutine cancels the call; the IOException from onFailure surfaces
            // inside this try and becomes kind 4, while other exceptions propagate unchanged.
            suspendCancellableCoroutine { continuation ->
                continuation.invokeOnCancellation { httpCall.cancel() }
                httpCall.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        continuation.resumeWithException(e)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        continuation.resume(response)
                    }
                })
            }
        } catch (ex: IOException) {
            val detail = ex.message ?: ex.javaClass.simpleName
            throw SourceException("網路錯誤：$detail", spec.url, ex, kind = 4)
        }

        // 於 IO 執行緒讀取並解碼回應內容。
        return withContext(Dispatchers.IO, FetchCoroutine(resp, this, spec, null, 1) as suspend CoroutineScope.() -> Any?) as RuleSpec
    }

    /** 判斷位址是否屬於本機、私網、鏈路區域、多播、fc00::/7 或 100.64.0.0/10 等非公開網段。 */
    fun isInternalAddress(address: InetAddress): Boolean {
        if (
            address.isLoopbackAddress ||
            address.isSiteLocalAddress ||
            address.isLinkLocalAddress ||
            address.isAnyLocalAddress ||
            address.isMulticastAddress
        ) return true
        val bytes = address.address
        return (bytes.size == 16 && (bytes[0].toInt() and 0xfe) == 0xfc) ||
            (
                bytes.size == 4 &&
                    (bytes[0].toInt() and 0xff) == 100 &&
                    ((bytes[1].toInt() and 0xc0) == 64)
            )
    }

    @Throws(IOException::class)
    fun readBody(response: Response): ByteArray {
        val body = response.body ?: return ByteArray(0)
        // contentLength is -1 when unknown, so only declared oversizes fail here; the loop
        // enforces the cap on bytes actually received.
        if (body.contentLength() > MAX_FETCH_BYTES) throw IOException("回應內容太大")
        val out = ByteArrayOutputStream()
        val buffer = ByteArray(16 * 1024)
        body.source().inputStream().use { input ->
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                // Checked before writing: holding 10,485,000 bytes, a 16,384-byte read totals
                // 10,501,384, past 10,485,760, and aborts.
                if (out.size() + read > MAX_FETCH_BYTES) throw IOException("回應內容太大")
                out.write(buffer, 0, read)
            }
        }
        return out.toByteArray()
    }

    /** 伴生物件：常數與靜態輔助。 */
    companion object {
        private const val MAX_FETCH_BYTES = 10L * 1024 * 1024

        /**
         * Eight fixed phrases, including Traditional and Simplified spellings of one phrase,
         * exposed as a plain static field for Java callers.
         */
        @JvmField
        val words = listOf(
            "Just a moment",
            "cf-chl",
            "cf_chl",
            "challenge-platform",
            "Checking your browser",
            "正在驗證",
            "正在验证",
            "Attention Required",
        )

        /**
         * Group 1 is the charset token, quoted or not and in any case; [^>]+ may span other
         * attributes, so content="text/html; charset=gbk" yields gbk.
         */
        @JvmField
        internal val charsetMetaPattern =
            Regex("""(?i)<meta[^>]+charset\s*=\s*["']?\s*([\w\-]+)""")

        /** 解析字元集名稱；空白或無法辨識時回傳 null。 */
        fun parseCharset(name: String?): Charset? {
            if (name.isNullOrBlank()) return null
            return try {
                // Bad or unsupported names throw IllegalArgumentException subclasses and so yield
                // null.
                Charset.forName(name.trim())
            } catch (_: IllegalArgumentException) {
                null
            }
        }
    }
}
