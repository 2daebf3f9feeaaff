package app.reader3

import tw.pelrira.reader.until
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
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

@RunWith(RobolectricTestRunner::class)
class ShelfImportTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    // body lines are longer than 40 characters: shorter lines are taken for chapter headings
    private val book = "第一章 出發\n" + "他們在黎明前出發，沿著河走了很久，一路上沒有人說話，只聽見水聲和風聲在耳邊不停地響著。\n".repeat(40) +
        "第二章 渡河\n" + "河水很急，船夫說要等到午後才能過河，於是大家坐在岸邊的石頭上，看著對岸的山慢慢變藍。\n".repeat(40)

    /** Picks [name] (holding [text]) in the shelf's document picker, as the picker returns it. */
    private fun pick(name: String, text: String = book) {
        // Picking the same name again overwrites the file with [text].
        val file = File(compose.activity.cacheDir, name).apply { writeText(text) }
        compose.onNodeWithContentDescription("匯入 TXT 或 EPUB").performClick()
        val activity = shadowOf(compose.activity)
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }


    /**
     * The text must match a whole node exactly, not a substring.
     */
    private fun waitForText(text: String) = compose.until { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun back() = compose.activity.onBackPressedDispatcher.onBackPressed()

    /** SH5: a TXT picked from the document picker lands on the shelf and opens in the reader. */
    @Test
    fun aPickedTxtBookLandsOnTheShelfAndOpensInTheReader() {
        pick("星河旅人.txt")
        waitForText("第一章 出發")
        back()
        waitForText("星河旅人")
    }

    /** SH5: importing the same file again keeps the reading progress (the reader opens where it was). */
    @Test
    fun importingTheSameFileAgainKeepsTheReadingProgress() {
        pick("星河旅人.txt")
        waitForText("第一章 出發")
        back()
        waitForText("讀到第 1 章／共 2 章")
        // The book's folder under filesDir/local is named by its id. single() needs exactly one
        // imported book.
        val id = File(compose.activity.filesDir, "local").list()!!.single()
        // Chapter index 1 is shown one-based: "讀到第 2 章".
        runBlocking { ApplicationProvider.getApplicationContext<PocketApp>().container.books().updateProgress(id, 1, 0, "第二章 渡河") }
        waitForText("讀到第 2 章／共 2 章")
        pick("星河旅人.txt")
        // Importing again opens at the stored chapter two, not at chapter one.
        waitForText("河水很急，船夫說要等到午後才能過河，於是大家坐在岸邊的石頭上，看著對岸的山慢慢變藍。")
        back()
        waitForText("讀到第 2 章／共 2 章")
    }

    /** SH5: a file that is neither TXT nor EPUB is refused with the parser's message. */
    @Test
    fun aFileThatIsNeitherTxtNorEpubIsRefused() {
        // A .pdf name with a PDF header, so it is neither format by name or content.
        pick("星河旅人.pdf", "%PDF-1.4")
        compose.until { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("只支援 TXT 或 EPUB 檔案", ShadowToast.getTextOfLatestToast())
        waitForText("書架是空的")
    }

    /** SH5/SH3: removing an imported book from the shelf deletes its chapter files and chapter rows. */
    @Test
    fun removingAnImportedBookDeletesItsFiles() {
        pick("星河旅人.txt")
        waitForText("第一章 出發")
        back()
        waitForText("星河旅人")
        val folder = File(compose.activity.filesDir, "local")
        // One file for each of the book's two chapters.
        assertEquals(2, folder.listFiles()!!.single().list()!!.size)
        val id = folder.list()!!.single()
        val chapters = ApplicationProvider.getApplicationContext<PocketApp>().container.database.chapterDao()
        assertEquals(2, runBlocking { chapters.countChapters(id) })
        compose.onNodeWithText("星河旅人").performTouchInput { longClick() }
        compose.onNodeWithText("移出書架").performClick()
        compose.onNodeWithText("移出").performClick()
        waitForText("書架是空的")
        // Removal finishes after the shelf updates, so the folder and the rows are polled.
        compose.until { folder.list()!!.isEmpty() }
        compose.until { runBlocking { chapters.countChapters(id) } == 0 }
    }
}
