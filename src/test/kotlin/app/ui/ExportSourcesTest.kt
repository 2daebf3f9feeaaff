/*
 * Loads one book source, runs the Me screen's export, answers the create-document request with a
 * file in the cache directory, and then checks both the toast and that the file parses back into
 * that single source. The export finishes asynchronously, so the file and the toast are each
 * polled for before asserting.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.booksource2.SourceCacheLoader
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import tw.pelrira.reader.MainActivity
import tw.pelrira.reader.PocketApp
import tw.pelrira.engine.model.BookSource
import book.source.json.BookSourceJson

@RunWith(RobolectricTestRunner::class)
class ExportSourcesTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /** The Me screen's export writes every stored source, as JSON, to the file the user creates. */
    @Test
    fun exportWritesEverySourceToThePickedFileAsJson() {
        val container = (compose.activity.application as PocketApp).container
        runBlocking { SourceCacheLoader(container.sources()).load(File("stubs/site/source.json").readText()) }
        // The label may match several nodes; the first match is clicked.
        compose.onAllNodesWithText("我的").onFirst().performClick()
        compose.onNodeWithText("匯出書源").performScrollTo().performClick()
        val activity = shadowOf(compose.activity)
        val out = File(compose.activity.cacheDir, "sources.json")
        // Returning RESULT_OK with the file's URI makes the export write there.
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(out)))
        // Up to 200 rounds of 20 ms, about four seconds, until the file has content; if it never
        // does, the loop simply ends and the asserts fail.
        for (i in 0 until 200) {
            if (out.length() > 0) break
            compose.waitForIdle()
            Thread.sleep(20)
        }
        // The toast may come after the file is written, so it is awaited on its own.
        for (i in 0 until 200) {
            if (ShadowToast.getTextOfLatestToast() != null) break
            compose.waitForIdle()
            Thread.sleep(20)
        }
        assertEquals("已匯出 1 個書源", ShadowToast.getTextOfLatestToast())
        // Parsing with the project's source JSON reader checks the file's format as well as its
        // content.
        val exported: List<BookSource> = BookSourceJson.parseSources(out.readText())
        assertEquals(listOf("http://novel.example"), exported.map { it.bookSourceUrl })
    }
}
