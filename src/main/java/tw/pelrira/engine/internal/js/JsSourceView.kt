package tw.pelrira.engine.internal.js

import tw.pelrira.engine.model.BookSource

/** The script's `source`: the book source's URL and name, and the variables its scripts share. */
class JsSourceView(private val source: BookSource, private val vars: MutableMap<String, String>) {
    /**
     * The key is the source URL, the same value getBookSourceUrl returns.
     */
    fun getKey(): String = source.bookSourceUrl

    fun getBookSourceUrl(): String = source.bookSourceUrl

    fun getBookSourceName(): String = source.bookSourceName

    /**
     * A missing key gives "", never null; values are shared with put below.
     */
    fun get(key: Any?): String = vars[JsJava.str(key)] ?: ""

    fun put(key: Any?, value: Any?): String = JsJava.str(value).also { vars[JsJava.str(key)] = it }
}
