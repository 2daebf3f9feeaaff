package tw.pelrira.engine.internal.js

import java.net.URLEncoder
import java.security.MessageDigest
import java.util.Base64

/**
 * The script's `java`: the page's rules ([content]), fetches through the host (its request and
 * time limits), the shared variables, the log and a few codecs.
 */
class JsJava(private val host: JsHost, private val content: JsContent?, private val baseUrl: String) {
    /**
     * Returns only the body; the host's request and time limits apply.
     */
    fun ajax(url: Any?): String = host.fetch(str(url)).body

    @JvmOverloads
    fun getString(rule: Any?, isUrl: Boolean = false): String = content?.jsString(str(rule), isUrl) ?: ""

    fun getStrings(rule: Any?): List<String> = content?.jsStrings(str(rule)) ?: emptyList()

    fun getElements(rule: Any?): List<Any?> = content?.jsElements(str(rule)) ?: emptyList()

    /**
     * Stores and returns the text form of value, so null is stored as "".
     */
    fun put(key: Any?, value: Any?): String = str(value).also { host.vars[str(key)] = it }

    /**
     * A missing key gives "", never null.
     */
    fun get(key: Any?): String = host.vars[str(key)] ?: ""

    fun log(message: Any?): Any? = message.also { host.logs.add(str(it)) }

    fun base64Encode(text: Any?): String = Base64.getEncoder().encodeToString(bytes(text))

    /**
     * The MIME decoder accepts line breaks and skips characters outside the Base64 alphabet; the
     * bytes are read as UTF-8.
     */
    fun base64Decode(text: Any?): String = String(Base64.getMimeDecoder().decode(str(text)), Charsets.UTF_8)

    /**
     * Each byte becomes two lowercase hex digits, negative ones too (-1 as "ff"), giving 32
     * characters.
     */
    fun md5Encode(text: Any?): String =
        MessageDigest.getInstance("MD5").digest(bytes(text)).joinToString("") { "%02x".format(it) }

    /**
     * Form encoding: a space becomes "+" and "/" becomes "%2F".
     */
    fun encodeURI(text: Any?): String = URLEncoder.encode(str(text), "UTF-8")

    /**
     * Without an iv argument the iv stays null rather than becoming empty bytes.
     */
    @JvmOverloads
    fun createSymmetricCrypto(transformation: Any?, key: Any?, iv: Any? = null): JsCrypto =
        JsCrypto(str(transformation), bytes(key), iv?.let { bytes(it) })

    fun toNumChapter(text: Any?): String = ChineseNumber.INSTANCE.replaceInChapter(str(text))

    companion object {
        /** A script value as text (numbers without a ".0", null as ""). */
        @JvmStatic
        fun str(value: Any?): String = JsRuntime.text(JsRuntime.fromJs(value))

        /** A script value as bytes: byte arrays as they are, anything else as its UTF-8 text. */
        @JvmStatic
        fun bytes(value: Any?): ByteArray = JsRuntime.fromJs(value) as? ByteArray ?: str(value).toByteArray(Charsets.UTF_8)
    }
}
