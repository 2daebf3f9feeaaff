package app.reader2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeRight
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import tw.pelrira.reader.MainActivity

/** The reader (route reader/{bookId}) on a TXT book imported through the shelf's document picker. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReaderTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private fun open() {
        val text = listOf("第一章 起程", "第二章 渡河", "第三章 歸來").withIndex().joinToString("") { (n, title) ->
            "$title\n" + (1..60).joinToString("") { "${n + 1}號站的第${it}段：他们沿着河走了很久，他們沿著河走了很久，河水很急，船夫說要等到午後才能渡河。\n" }
        }
        val file = File(compose.activity.cacheDir, "星河旅人.txt").apply { writeText(text) }
        compose.onNodeWithContentDescription("匯入 TXT 或 EPUB").performClick()
        val activity = shadowOf(compose.activity)
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        waitFor("第一章 起程  1/")
    }

    private fun waitFor(text: String) = try {
        compose.waitUntil(20_000) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: Throwable) { println("DEBUG " + compose.onRoot(useUnmergedTree = true).printToString()); throw e }

    /** R1: the chapter's text shows in pages. */
    @Test
    fun theChapterTextShowsInPages() {
        open()
        compose.onNodeWithText("1號站的第1段", substring = true).assertExists()
        compose.onNodeWithText("1號站的第60段", substring = true).assertDoesNotExist()
    }

    /** R2: taps on the right/left thirds and swipes turn pages. */
    @Test
    fun tapsOnTheThirdsAndSwipesTurnPages() {
        open()
        compose.onRoot().performTouchInput { click(centerRight.copy(x = width * 0.9f)) }
        waitFor("第一章 起程  2/")
        compose.onRoot().performTouchInput { swipeLeft() }
        waitFor("第一章 起程  3/")
        compose.onRoot().performTouchInput { swipeRight() }
        waitFor("第一章 起程  2/")
        compose.onRoot().performTouchInput { click(centerLeft.copy(x = width * 0.1f)) }
        waitFor("第一章 起程  1/")
    }

    /** R3, R4: the centre tap shows the menu; its next/previous chapter buttons move chapters. */
    @Test
    fun theCentreTapShowsTheMenuWhoseButtonsMoveChapters() {
        open()
        compose.onRoot().performTouchInput { click(center) }
        waitFor("（1／3）")
        compose.onNodeWithText("下一章").performClick()
        waitFor("第二章 渡河  1/")
    }

    private fun menu(item: String) {
        compose.onRoot().performTouchInput { click(center) }
        waitFor(item)
        compose.onNodeWithText(item).performClick()
    }

    private fun gone(text: String) =
        compose.waitUntil(20_000) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isEmpty() }

    /** R5: the in-reader table of contents jumps to a chapter. */
    @Test
    fun theTableOfContentsJumpsToAChapter() {
        open()
        menu("\u76ee\u9304")
        waitFor("目錄（共 3 章）")
        compose.onNodeWithText("第三章 歸來").performClick()
        waitFor("第三章 歸來  1/")
    }

    /** R6: A+ lays the chapter out in more pages; reset restores it. */
    @Test
    fun theTextSheetChangesThePageAndResetRestoresIt() {
        open()
        val footer = compose.onAllNodesWithText("第一章 起程  1/", substring = true).fetchSemanticsNodes()
            .single().config[SemanticsProperties.Text].single().text
        menu("\u7248\u9762")
        compose.onNodeWithText("A+").performClick()
        gone(footer)
        compose.onNodeWithText("還原").performClick()
        waitFor(footer)
    }

    /** R7: the menu switches paged to scroll, and day to night. */
    @Test
    fun theMenuSwitchesPagedAndScrollAndDayAndNight() {
        open()
        menu("\u4e0a\u4e0b\u6372\u52d5")
        gone("第一章 起程  1/")
        compose.onNodeWithText("1號站的第1段", substring = true).assertExists()
        menu("\u591c\u9593")
        compose.onRoot().performTouchInput { click(center) }
        waitFor("\u65e5\u9593")
    }

    /** R8: original, to Simplified and to Traditional change the text. */
    @Test
    fun theThreeConversionModesChangeTheText() {
        open()
        menu("\u7248\u9762")
        compose.onNodeWithText("轉簡體").performClick()
        waitFor("他们沿着河走了很久，他们沿着河走了很久")
        compose.onNodeWithText("轉繁體").performClick()
        waitFor("他們沿著河走了很久，他們沿著河走了很久")
        compose.onNodeWithText("原文").performClick()
        waitFor("他们沿着河走了很久，他們沿著河走了很久")
    }

    /** R12: the reading position survives leaving the reader: the book reopens from the shelf at it. */
    @Test
    fun theReadingPositionIsSaved() {
        open()
        compose.onRoot().performTouchInput { click(centerRight.copy(x = width * 0.9f)) }
        waitFor("第一章 起程  2/")
        compose.activity.onBackPressedDispatcher.onBackPressed()
        waitFor("星河旅人")
        compose.onNodeWithText("星河旅人").performClick()
        waitFor("第一章 起程  2/")
    }
}
