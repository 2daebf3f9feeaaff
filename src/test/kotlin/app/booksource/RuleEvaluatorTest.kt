/*
 * Checks RuleEvaluator on fixed HTML and JSON with no script host: CSS, XPath and JSONPath rules
 * and {{}}/{} templates pick values, the ||, && and %% combinators merge the results of several
 * rules, and ## pairs rewrite the text by regex.
 */
package app.booksource

import org.junit.Assert.assertEquals
import org.junit.Test

/** The rule languages and their combinators, without scripts (no host). */
class RuleEvaluatorTest {
    private val html = """<div><ul><li class="a">one</li><li class="a">two</li><li class="a">three</li></ul>
        <p id="x"><a href="/b/7">Book 7</a></p><span>s1</span><span>s2</span></div>"""
    private val page = RuleEvaluator(html, "http://novel.example/list", null)

    @Test
    fun cssXpathJsonPathAndTemplates() {
        assertEquals(listOf("one", "two", "three"), page.getStrings("@css:li.a@text"))
        // The href comes back relative as "/b/7", and resolveUrl joins it to the page's base url.
        assertEquals("http://novel.example/b/7", UrlUtils.resolveUrl(page.baseUrl, page.getNonEmptyString("//p[@id='x']/a/@href")))
        assertEquals(listOf("two"), page.getStrings("//ul/li[2]/text()"))
        val json = RuleEvaluator("""{"list":[{"name":"A","n":1},{"name":"B","n":2}]}""", "http://novel.example", null)
        assertEquals(listOf("A", "B"), json.getStrings("$.list[*].name"))
        // Both template forms are filled in, "A" and 1, around the literal dash.
        assertEquals("A-1", json.getString("{{$.list[0].name}}-{$.list[0].n}"))
        assertEquals(2, json.selectElements("list").size)
    }

    @Test
    fun combinatorsTakeFirstNonEmptyAllOrInterleaved() {
        // || keeps the first rule with a non-empty result: li.none finds nothing, the span rule
        // gives s1 and s2, and the li results are not added.
        assertEquals(listOf("s1", "s2"), page.getStrings("@css:li.none@text||@css:span@text||@css:li@text"))
        assertEquals(listOf("one", "two", "three", "s1", "s2"), page.getStrings("@css:li@text&&@css:span@text"))
        // %% alternates the lists item by item, and the longer list's leftover "three" comes last.
        assertEquals(listOf("one", "s1", "two", "s2", "three"), page.getStrings("@css:li@text%%@css:span@text"))
    }

    @Test
    fun regexReplaceAllOrFirstMatchOnly() {
        // getString joins the two span texts with a newline; each "sN" becomes "<N>", so the
        // joined "<1>\n<2>" reads "<1>-<2>" after the replace.
        assertEquals("<1>-<2>", page.getString("@css:span@text##s(\\d)##<$1>").replace("\n", "-"))
        // ### keeps the expansion of the first match only; $9 names no group and stays literal
        assertEquals("[1]$9", page.getString("@css:span@text##s(\\d)##[$1]$9###"))
        // a bad pattern is skipped, the next pair still runs
        assertEquals("one", RuleParser.applyReplaceRules("one1", "([##x##\\d##"))
    }
}
