/*
 * Runs scripts through hosts that BookSourceService.createHost builds for one parsed source, with
 * no network involved. One test checks what a script can see: the search key, the result argument,
 * the source, rule evaluation through java, values a second host reads back, inline js rules, rule
 * variables, symmetric crypto, chapter numbering and conversion of a JS object to a Kotlin map.
 * The other checks that Java classes are out of reach and that an endless loop is stopped with
 * JsTimeout.
 */
package app.booksource

import app.settings.SettingsStore
import book.source.json.BookSourceJson
import book.source.json.CookieStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import tw.pelrira.engine.internal.js.JsException
import tw.pelrira.engine.internal.js.JsTimeout

/** The Rhino sandbox as the engine builds it (BookSourceService.createHost), no network. */
class JsSandboxTest {
    /**
     * The jsLib function twice is callable from every script this source's hosts run, and
     * bookSourceUrl is what source.getKey() returns below.
     */
    private val source = BookSourceJson.parseSources(
        """{"bookSourceUrl":"http://novel.example","bookSourceName":"S","jsLib":"function twice(s) { return s + s; }"}"""
    ).single()
    private val service = BookSourceService(CookieStore(SettingsStore()))

    @Test
    fun scriptSeesBindingsHelpersVariablesAndRules() {
        val host = service.createHost(source)
        host.key = "星河"
        val page = RuleEvaluator("<p>a</p><p>b</p>", "http://novel.example/x", host)
        assertEquals("星河|r|http://novel.example|b", host.eval("key + '|' + result + '|' + source.getKey() + '|' + java.getStrings('@css:p@text').get(1)", "r", page, page.baseUrl))
        host.eval("java.put('k', twice('v')); cache.put('c', 1)", null, null, "")
        // A fresh host for the same source reads back "vv" and 1, so java.put and cache.put
        // outlive the host that wrote them.
        assertEquals("vv|1", service.createHost(source).eval("java.get('k') + '|' + cache.get('c')", null, null, ""))
        // The css rule yields "a" and "b" joined by a newline; the js step upper-cases the result
        // and drops the newline, giving "AB".
        assertEquals("AB", page.getString("@css:p@text<js>result.toUpperCase().replace('\\n', '')</js>"))
        val tagged = RuleEvaluator("""<i>x</i><p class="x">X</p><p>b</p>""", "http://novel.example/x", host)
        // @put stores the i text "x" as c, and @get:{c} writes it into the selector, so p.x picks
        // the paragraph holding "X".
        assertEquals("X", tagged.getString("@put:{c:@css:i@text}@css:p.@get:{c}@text"))
        assertEquals("secret", host.eval(
            "var c = java.createSymmetricCrypto('AES/CBC/PKCS5Padding', '0123456789abcdef', 'fedcba9876543210'); c.decryptStr(c.encryptBase64('secret'))",
            null, null, ""))
        assertEquals("第12章", host.eval("java.toNumChapter('第十二章')", null, null, ""))
        // The numeric JS key comes back as the string "1".
        assertEquals(mapOf("1" to "a", "b" to "c"), host.eval("({1: 'a', b: 'c'})", null, null, ""))
    }

    @Test
    fun sandboxRefusesJavaClassesAndStopsLongScripts() {
        val host = service.createHost(source)
        try {
            host.eval("java.lang.System.exit(1)", null, null, "")
            fail("System reached")
        } catch (e: JsException) {
        }
        val start = System.currentTimeMillis()
        try {
            host.eval("while (true) {}", null, null, "")
            fail("no time limit")
        } catch (e: JsTimeout) {
            // The loop must be cut off well within eight seconds.
            assertTrue(System.currentTimeMillis() - start < 8_000)
        }
    }
}
