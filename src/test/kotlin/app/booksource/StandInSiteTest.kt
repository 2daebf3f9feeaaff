package app.booksource

import app.settings.SettingsStore
import book.source.json.BookSourceJson
import book.source.json.CookieStore
import book.source.json.SourceException
import java.io.File
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import tw.pelrira.engine.model.BookDetail

/** The HTTP fetch and one source's search, book info and chapter list against the stand-in novel site (stubs/site), which stubs/hosts.sh starts. */
class StandInSiteTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun siteIsUp() {
            // another machine on the way may answer for the address, so the page itself is checked
            val answer = runCatching { URL("http://novel.example/api/search?key=x").readText() }
            // Any failure to connect, or a body not starting with the "code" key, fails the class
            // with the exception in the message.
            if (answer.getOrNull()?.startsWith("{\"code\"") != true) {
                fail("stand-in site novel.example is down (${answer.exceptionOrNull()}): run `sudo bash stubs/hosts.sh start`")
            }
        }
    }

    private val source = BookSourceJson.parseSources(File("stubs/site/source.json").readText()).single()
    private val service = BookSourceService(CookieStore(SettingsStore()))

    @Test
    fun searchInfoChaptersAndTextOfOneSource() = runBlocking {
        val found = service.search(source, "星河")
        // Both hits contain 星河, in the order the site lists them; the first is the one followed
        // below.
        assertEquals(listOf("星河旅人", "星河紀元"), found.map { it.name })
        val hit = found[0]
        assertEquals("http://novel.example/book/1", hit.bookUrl)
        assertEquals("科幻,冒險", hit.kind)

        // The detail is built from the hit alone; the fetched info then carries the site's own
        // tocUrl, /book/1/toc.
        val info = service.fetchBookInfo(source, BookDetail(source.bookSourceUrl, hit.name, hit.author, hit.bookUrl, hit.bookUrl))
        assertEquals("林遠舟", info.author)
        assertEquals("http://novel.example/book/1/toc", info.tocUrl)
        assertEquals("12萬字", info.wordCount)
        assertEquals("一艘迷航的貨船，\n一個不肯回家的領航員。", info.intro)

        val chapters = service.fetchChapterList(source, info)
        assertEquals((1..6).map { "http://novel.example/book/1/$it" }, chapters.map { it.url })
        assertEquals("第六章 歸途", chapters.last().title)

        // chapters[1] is the second chapter, passed with the third chapter's url; its text comes
        // back split into lines joined by newlines.
        val text = service.fetchContent(source, chapters[1], chapters[2].url, info)
        assertEquals("第二章 暗流", text.title)
        assertEquals("第三天，引擎開始咳嗽。\n老周在機艙裡罵了一整夜。\n阿遙只是盯著星圖。\n星圖上多了一顆不該存在的星。", text.text)
    }

    @Test
    fun aPageWhoseCharsetOnlyItsContentTypeNamesIsDecodedInIt() = runBlocking {
        // The replacements point the search at the Big5 page and swap the JSONPath rules for CSS
        // ones reading each li's link text and href.
        val big5 = BookSourceJson.parseSources(File("stubs/site/source.json").readText()
            .replace("/api/search?key={{key}}&page={{page}}", "/big5/search?key={{key}}")
            .replace("\"$.data[*]\"", "\"@css:li\"").replace("\"$.name\"", "\"@css:a@text\"").replace("\"$.url\"", "\"@css:a@href\"")).single()
        assertEquals(listOf("星河旅人", "星河紀元"), service.search(big5, "星河").map { it.name })
    }

    @Test
    fun fetchRefusesInternalAddressesAndReportsHttpErrors() = runBlocking {
        val fetcher = ExcludedWords(CookieStore(SettingsStore()))
        // parseRequest resolves "/book/3" against the site's base url.
        val page = fetcher.fetch(UrlUtils.parseRequest("/book/3", "http://novel.example", null), emptyMap())
        // For this successful fetch ruleKind holds 200.
        assertEquals(200, page.ruleKind)
        assertTrue(page.body.contains("山居筆記"))
        // loopback by address (the socket's check) and by name (the DNS check), then a missing page
        for ((url, message) in listOf("http://127.0.0.1:9/" to "不允許連到內部網路", "http://localhost:9/" to "不允許連到內部網路", "http://novel.example/nothing" to "HTTP 404")) {
            try {
                fetcher.fetch(UrlUtils.parseRequest(url, "http://novel.example", null), emptyMap())
                fail("$url was fetched")
            } catch (e: SourceException) {
                assertTrue("$url: ${e.message}", e.message!!.contains(message))
                // kind is 12 for the missing page and 4 for both refused loopback urls; the url is
                // the assertion message.
                assertEquals(url, if (message == "HTTP 404") 12 else 4, e.kind)
                assertFalse(e.requiresVerification)
            }
        }
        try {
            // A challenge page raises a fatal SourceException carrying its absolute url as
            // verificationUrl instead of coming back as a page.
            fetcher.fetch(UrlUtils.parseRequest("/challenge", "http://novel.example", null), emptyMap())
            fail("challenge page taken for content")
        } catch (e: SourceException) {
            assertEquals("http://novel.example/challenge", e.verificationUrl)
            assertTrue(e.fatal)
        }
    }
}
