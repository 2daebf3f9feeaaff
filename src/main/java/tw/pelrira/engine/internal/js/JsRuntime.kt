/*
 * Runs book-source JavaScript on Mozilla Rhino and converts values across the boundary. Each eval
 * enters its own Context from a custom factory, which uses interpreted mode, ES6, a class shutter,
 * and Java Map access. eval stores the start time as a thread-local, and observeInstructionCount
 * throws JsTimeout once TIMEOUT_MS has passed. The script runs in a new scope object. Its
 * prototype is either the lazily built standard-object scope or a cached per-source jsLib scope
 * layered on top of that. Bindings go in through toJs and the result comes out through fromJs.
 * remainingMs lets host code called from the script see how much time is left.
 */
package tw.pelrira.engine.internal.js

import app.booksource.JsonUtil
import app.booksource.ValueHolder
import org.mozilla.javascript.ClassShutter
import org.mozilla.javascript.ConsString
import org.mozilla.javascript.Context
import org.mozilla.javascript.ContextFactory
import org.mozilla.javascript.JavaScriptException
import org.mozilla.javascript.NativeArray
import org.mozilla.javascript.NativeObject
import org.mozilla.javascript.RhinoException
import org.mozilla.javascript.Scriptable
import org.mozilla.javascript.ScriptableObject
import org.mozilla.javascript.Undefined
import org.mozilla.javascript.WrapFactory
import org.mozilla.javascript.Wrapper
import org.jsoup.nodes.Element
import kotlin.math.abs
import kotlin.math.floor

/** 每次 `eval` 各自進入一個 Context（Context 非執行緒安全）。 */
internal object JsRuntime {

    const val TIMEOUT_MS = 5_000L

    private val factory: ContextFactory = object : ContextFactory() {
        // With this feature enabled, scripts can read Java Map entries with property syntax.
        override fun hasFeature(cx: Context, featureIndex: Int): Boolean =
            if (featureIndex == Context.FEATURE_ENABLE_JAVA_MAP_ACCESS) true else super.hasFeature(cx, featureIndex)

        override fun makeContext(): Context = super.makeContext().apply {
            // Rhino calls the instruction observer only in interpreted mode, so the timeout check
            // depends on this level.
            optimizationLevel = -1
            languageVersion = Context.VERSION_ES6
            // 每執行約 10000 條指令呼叫一次 observeInstructionCount 檢查時限
            instructionObserverThreshold = 10_000
            setClassShutter(shutter)
            // With primitive wrapping off, Strings and numbers returned by host methods reach
            // scripts as JS primitives, not as wrapped Java objects.
            wrapFactory = WrapFactory().apply { isJavaPrimitiveWrap = false }
        }

        override fun observeInstructionCount(cx: Context, instructionCount: Int) {
            // Without a start time on this thread, no limit is enforced.
            val start = cx.getThreadLocal(THREAD_START) as? Long
            if (start != null && System.currentTimeMillis() - start > TIMEOUT_MS) throw JsTimeout()
        }
    }

    fun eval(
        script: String,
        bindings: Map<String, Any?>,
        sourceUrl: String? = null,
        jsLib: String? = null,
    ): Any? {
        val cx = factory.enterContext()
        return try {
            // The start time is set before scopeFor, so a first-time jsLib evaluation also counts
            // against the 5000 ms.
            cx.putThreadLocal(THREAD_START, System.currentTimeMillis())
            val base = scopeFor(cx, sourceUrl, jsLib)
            // A new top-level scope per call keeps one call's bindings separate from the next.
            // Globals are still found through the prototype.
            val scope = cx.newObject(base).apply {
                prototype = base
                parentScope = null
            }
            for ((name, value) in bindings) {
                ScriptableObject.putProperty(scope, name, toJs(value, scope))
            }
            val value = try {
                // 行號從 1 起算
                cx.evaluateString(scope, script, sourceUrl ?: "<js>", 1, null)
            } catch (e: JsTimeout) {
                throw e
            } catch (e: JavaScriptException) {
                throw JsException(scriptPrefix(sourceUrl) + e.details(), e)
            } catch (e: RhinoException) {
                throw JsException(scriptPrefix(sourceUrl) + e.details(), e)
            }
            fromJs(value)
        } finally {
            // Every path pairs enterContext with exit, including exceptions thrown while binding
            // values or converting the result.
            Context.exit()
        }
    }

    /** 錯誤訊息前綴，帶書源網址（去掉 `,` 之後的部分）。 */
    private fun scriptPrefix(sourceUrl: String?): String =
        if (sourceUrl.isNullOrBlank()) "書源規則執行錯誤：" else "書源規則執行錯誤（${sourceUrl.substringBefore(",")}）："

    /**
     * 書源的 jsLib：原始碼在以共享範圍為原型的獨立範圍求值一次，依書源網址與原始碼雜湊快取；
     * 沒有 jsLib（或以 `{` 開頭）時直接用共享範圍。
     */
    fun scopeFor(cx: Context, sourceUrl: String?, jsLib: String?): Scriptable {
        val lib = jsLib?.trim().orEmpty()
        // A jsLib starting with "{" is not evaluated here, and the script gets the shared scope
        // directly.
        if (sourceUrl == null || lib.isEmpty() || lib.startsWith("{")) return shared.value
        // The key includes the jsLib hash, so an edited jsLib for the same URL is evaluated into a
        // new entry.
        val key = "$sourceUrl#${lib.hashCode()}"
        scopeCache[key]?.let { return it }
        val scope = cx.newObject(shared.value)
        scope.prototype = shared.value
        scope.parentScope = null
        try {
            // Top-level declarations of jsLib become properties of this scope. Later scripts of
            // that source see them through the prototype chain.
            cx.evaluateString(scope, lib, "jsLib", 1, null)
        } catch (e: RhinoException) {
            throw JsException("書源 jsLib 錯誤：${e.details()}", e)
        }
        // Clearing happens only when the size is above 64 before the insert, so the cache holds at
        // most 65 entries.
        if (scopeCache.size > 64) scopeCache.clear()
        scopeCache[key] = scope
        return scope
    }

    private val scopeCache = java.util.concurrent.ConcurrentHashMap<String, Scriptable>()

    /**
     * lazy builds this once. Passing true seals the standard objects, so scripts cannot redefine
     * built-ins shared by every source.
     */
    private val shared = lazy {
        val cx = factory.enterContext()
        try {
            cx.initStandardObjects(null, true)
        } finally {
            Context.exit()
        }
    }

    /** [shutter] 允許腳本存取的 Java 類別白名單；不在表中的類別一律拒絕。 */
    private val allowedClasses = setOf(
        "java.lang.String",
        "java.lang.StringBuilder",
        "java.lang.CharSequence",
        "java.lang.Object",
        "java.lang.Integer",
        "java.lang.Long",
        "java.lang.Double",
        "java.lang.Float",
        "java.lang.Short",
        "java.lang.Byte",
        "java.lang.Boolean",
        "java.lang.Character",
        "java.lang.Number",
        "java.lang.Math",
        "java.util.ArrayList",
        "java.util.List",
        "java.util.LinkedHashMap",
        "java.util.HashMap",
        "java.util.Map",
        "java.util.Arrays",
        "java.util.Base64",
        "java.util.Base64\$Decoder",
        "java.util.Base64\$Encoder",
        "java.nio.charset.StandardCharsets",
        "java.nio.charset.Charset",
        "javax.crypto.Cipher",
        "javax.crypto.spec.SecretKeySpec",
        "javax.crypto.spec.IvParameterSpec",
        "java.security.MessageDigest",
        "java.net.URLEncoder",
        "java.net.URLDecoder",
        "org.jsoup.nodes.Element",
        "org.jsoup.nodes.Document",
        "org.jsoup.select.Elements",
        "org.jsoup.nodes.TextNode",
        "org.jsoup.nodes.Node",
        "net.minidev.json.JSONObject",
        "net.minidev.json.JSONArray",
        // the script's own objects (bindings and what they return)
        "tw.pelrira.engine.internal.js.JsJava",
        "tw.pelrira.engine.internal.js.JsSourceView",
        "tw.pelrira.engine.internal.js.JsBook",
        "tw.pelrira.engine.internal.js.JsChapter",
        "tw.pelrira.engine.internal.js.JsCookie",
        "tw.pelrira.engine.internal.js.JsCache",
        "tw.pelrira.engine.internal.js.JsCrypto",
    )

    /**
     * Names are matched exactly, so nested classes must be listed with their $ form, like
     * Base64$Decoder.
     */
    private val shutter = ClassShutter { fullClassName -> fullClassName in allowedClasses }

    // ── host↔腳本 值轉換 ────────────────────────────────────────────────

    fun toJs(value: Any?, scope: Scriptable): Any? = when (value) {
        null -> null
        is String -> value
        is Number -> value
        is Boolean -> value
        is ValueHolder -> Context.javaToJS(value.value, scope)
        is List<*> -> Context.javaToJS(ArrayList(value.map { if (it is ValueHolder) it.value else it }), scope)
        else -> Context.javaToJS(value, scope)
    }

    fun fromJs(value: Any?): Any? = when (value) {
        null, is Undefined -> null
        is ConsString -> value.toString()
        is CharSequence -> value.toString()
        is Number -> if (value.toDouble() == floor(value.toDouble()) && !value.toDouble().isInfinite() && abs(value.toDouble()) < 1e15) {
            value.toLong()
        } else {
            value.toDouble()
        }
        is NativeArray -> (0 until value.length.toInt()).map { fromJs(value.get(it, value)) }
        is NativeObject -> linkedMapOf<String, Any?>().apply {
            // Numeric ids are looked up by index and string ids by name. Every key ends up as a
            // String.
            for (id in value.ids) put(id.toString(), fromJs(if (id is Int) value.get(id, value) else value.get(id.toString(), value)))
        }
        is Wrapper -> fromJs(value.unwrap())
        is Element -> value
        is Map<*, *> -> value
        is Collection<*> -> value.map { fromJs(it) }
        is Array<*> -> value.map { fromJs(it) }
        else -> value
    }

    fun text(value: Any?): String = when (value) {
        null -> ""
        is String -> value
        is Element -> value.text()
        is Map<*, *>, is List<*> -> JsonUtil.toDisplayString(value)
        is Double -> if (value == floor(value)) {
            value.toLong().toString()
        } else {
            value.toString()
        }
        else -> value.toString()
    }

    /** 目前執行緒上 JS 的剩餘時間（ms）；不在 `eval` 中時回 null。 */
    fun remainingMs(): Long? =
        (Context.getCurrentContext()?.getThreadLocal(THREAD_START) as? Long)?.let { TIMEOUT_MS - (System.currentTimeMillis() - it) }

    /**
     * This one key links eval, observeInstructionCount, and remainingMs.
     */
    private const val THREAD_START = "pelrira.start"
}
