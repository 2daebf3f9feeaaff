/*
 * Checks ChapterFileParser.parseBookFile and LimitedInputStream. A TXT with chapter headings must
 * decode to the same book from four encodings, with the title and author taken from the file name.
 * A TXT without headings must be cut into numbered chunks that rejoin into the input. An endless
 * stream must raise BookFormatException once reading passes its limit.
 */
package app.localbook

import java.io.InputStream
import java.nio.charset.Charset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class ChapterFileParserTest {
    private val p1 = "他們在山中走了很久，這是我們第一天到這個地方來，大家都很高興，天上的雲也很好看，風也不大。"
    private val p2 = "到了晚上，他們在石頭邊生起火來，說起了家中的事情，也說到了明天要走的路和要看的東西。"
    private val p3 = "第二天一早，我們又上路了，山路很長，可是沒有一個人說要回去，因為前面還有很多東西要看。"

    // Lines of up to 40 characters are the headings the code finds (its other patterns are blanked).
    private val text = "第一章 起程\n$p1\n$p2\n\n第二章 歸來\r\n$p3\n"

    @Test
    fun txtInEachCharsetParsesIntoATitledBookWithChapters() {
        // The UTF-16 entry carries a little-endian byte order mark (FF FE) ahead of its bytes. The
        // GB18030 and Big5 entries carry no mark, so the parser must tell them apart from their
        // bytes alone.
        val files = mapOf(
            "UTF-8" to text.toByteArray(Charsets.UTF_8),
            "UTF-16 BOM" to byteArrayOf(0xFF.toByte(), 0xFE.toByte()) + text.toByteArray(Charsets.UTF_16LE),
            "GB18030" to text.toByteArray(Charset.forName("GB18030")),
            "Big5" to text.toByteArray(Charset.forName("Big5")),
        )
        for ((name, bytes) in files) {
            val book = ChapterFileParser.parseBookFile("《山中記》作者：林某.txt", bytes)
            assertEquals(name, "山中記", book.title)
            assertEquals(name, "林某", book.author)
            // The blank line and the \r\n must both vanish. Chapter one's text is p1 and p2 joined
            // by a single \n, and the second heading has no trailing \r.
            assertEquals(
                name,
                listOf(LocalChapter("第一章 起程", "$p1\n$p2"), LocalChapter("第二章 歸來", p3)),
                book.chapters,
            )
            // No text comes before the first heading, and the intro is expected to be null.
            assertNull(name, book.intro)
        }
    }

    @Test
    fun txtWithoutHeadingsIsCutIntoChunks() {
        val lines = (1..200).map { "第${it}行" + p1 }
        val book = ChapterFileParser.parseBookFile("山中記.txt", lines.joinToString("\n").toByteArray())
        val chunks = book.chapters.map { it as LocalChapter }
        assertEquals((1..chunks.size).map { "$it" }, chunks.map { it.title })
        // Every chunk except the last must be 4000 to 6000 characters long; the last one may be
        // shorter.
        assertTrue(chunks.dropLast(1).all { it.text.length in 4000..6000 })
        // Joining the chunks with \n must give back the input exactly, so cuts may fall only at
        // line breaks and may drop nothing.
        assertEquals(lines.joinToString("\n"), chunks.joinToString("\n") { it.text })
    }

    @Test
    fun readingPastThirtyMebibytesIsRefused() {
        // read reports len bytes filled on every call and never returns -1, so only the stream's
        // limit can end the loop.
        val endless = object : InputStream() {
            override fun read() = 0
            override fun read(b: ByteArray, off: Int, len: Int) = len
        }
        val buffer = ByteArray(1 shl 16)
        try {
            LimitedInputStream(endless).use { while (it.read(buffer) > 0) Unit }
            fail("read past the limit")
        } catch (e: BookFormatException) {
            // The refusal's message must name the 30 MB limit.
            assertTrue(e.message!!, e.message!!.contains("30 MB"))
        }
    }
}
