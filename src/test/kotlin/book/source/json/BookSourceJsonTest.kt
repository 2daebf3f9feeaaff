/*
 * Checks BookSourceJson.parseSources on hand-written JSON. A leading byte-order mark is skipped,
 * and a lone object counts as one source. Array entries that are not objects, or that lack a URL
 * or a name, are dropped. Text that cannot be parsed gives an empty list.
 */
package book.source.json

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class BookSourceJsonTest {
    @Test
    fun parsesAnArrayWithBomMistypedValuesAndRulesGivenAsStrings() {
        val json = "\ufeff[" +
            """{"bookSourceUrl":"https://novels.example","bookSourceName":"A","bookSourceType":"1",""" +
            """"enabled":"no","weight":"12.9","lastUpdateTime":true,"customOrder":"x",""" +
            """"ruleToc":"{\"chapterList\":\"ul li\",\"chapterName\":\"a@text\",\"isVolume\":1}",""" +
            """"ruleContent":{"content":"#text","replaceRegex":"##ad##"}},""" +
            """{"bookSourceName":"no url"}, 3, {"bookSourceUrl":"https://b.example","bookSourceName":"B"}]"""

        val sources = BookSourceJson.parseSources(json)

        // The entry without bookSourceUrl and the bare number 3 are dropped, so the two kept
        // sources keep their input order.
        assertEquals(listOf("https://novels.example", "https://b.example"), sources.map { it.bookSourceUrl })
        val a = sources[0]
        assertEquals(1, a.bookSourceType)
        assertFalse(a.enabled)
        // Mistyped values are coerced: "12.9" truncates to 12, true becomes 1L, and the unparsable
        // "x" falls back to 0.
        assertEquals(12, a.weight)
        assertEquals(1L, a.lastUpdateTime)
        assertEquals(0, a.customOrder)
        // ruleToc arrives as a JSON string and is parsed into a rule object, with its number 1
        // kept as the string "1".
        assertEquals("ul li", a.ruleToc.chapterList)
        assertEquals("a@text", a.ruleToc.chapterName)
        assertEquals("1", a.ruleToc.isVolume)
        assertNull(a.ruleToc.nextUrl)
        assertEquals("##ad##", a.ruleContent.replaceRegex)
        // Absent flags default to true and absent rules to null.
        assertTrue(sources[1].enabled && sources[1].enabledExplore)
        assertNull(sources[1].ruleSearch)
    }

    @Test
    fun aSingleObjectIsOneSourceAndUnparsableInputIsNone() {
        assertEquals("B", BookSourceJson.parseSources("""{"bookSourceUrl":"u","bookSourceName":"B"}""").single().bookSourceName)
        assertEquals(emptyList<Any>(), BookSourceJson.parseSources("not json ["))
        // A source without bookSourceName is dropped as well, which leaves an empty list.
        assertEquals(emptyList<Any>(), BookSourceJson.parseSources("""[{"bookSourceUrl":"u"}]"""))
    }
}
