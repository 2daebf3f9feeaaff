/*
 * Checks that BookParser.parse refuses two files with a BookFormatException whose message is shown
 * to the user. One is an EPUB holding a zip entry whose path climbs out of the archive with "../";
 * the other is a file named as a PDF.
 */
package app.parser

import app.localbook.BookFormatException
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

class BookParserTest {
    /**
     * Returns the refusal's message. If parse returns normally, fail throws an AssertionError,
     * which the catch does not take, so the null is never returned.
     */
    private fun refusal(bytes: ByteArray, name: String): String? = try {
        BookParser.parse(ByteArrayInputStream(bytes), name)
        fail("$name was imported")
        null
    } catch (e: BookFormatException) {
        e.message
    }

    @Test
    fun anEpubWithAnEntryOutsideItsRootAndAFileOfAnotherKindAreRefused() {
        val zip = ByteArrayOutputStream()
        ZipOutputStream(zip).use { out ->
            for ((path, text) in listOf(
                "mimetype" to "application/epub+zip",
                "META-INF/container.xml" to "<container><rootfiles><rootfile full-path=\"OEBPS/content.opf\"/></rootfiles></container>",
                "../outside.xhtml" to "<html><body><p>x</p></body></html>",
            )) {
                // The first two entries make the zip look like an EPUB; only the third entry's
                // path should cause the refusal.
                out.putNextEntry(ZipEntry(path))
                out.write(text.toByteArray())
                out.closeEntry()
            }
        }
        assertEquals("EPUB 內含不合法的檔案路徑，已拒絕匯入", refusal(zip.toByteArray(), "書.epub"))
        assertEquals("只支援 TXT 或 EPUB 檔案", refusal(byteArrayOf(1, 2, 3), "書.pdf"))
    }
}
