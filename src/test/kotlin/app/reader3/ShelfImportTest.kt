package app.reader3

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tw.pelrira.reader.MainActivity

@RunWith(RobolectricTestRunner::class)
class ShelfImportTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /** SH5: a TXT picked from the document picker lands on the shelf and opens in the reader. */
    @Test
    fun aPickedTxtBookLandsOnTheShelfAndOpensInTheReader() {
        val text = "第一章 出發\n" + "他們在黎明前出發，沿著河走了很久。\n".repeat(40) +
            "第二章 渡河\n" + "河水很急，船夫說要等到午後。\n".repeat(40)
        val file = File(compose.activity.cacheDir, "星河旅人.txt").apply { writeText(text) }
        compose.onNodeWithContentDescription("匯入 TXT 或 EPUB").performClick()
        val activity = shadowOf(compose.activity)
        val picker = activity.nextStartedActivityForResult
        activity.receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        compose.waitUntil(20_000) { compose.onAllNodesWithText("第一章 出發").fetchSemanticsNodes().isNotEmpty() }
        compose.activity.onBackPressedDispatcher.onBackPressed()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("星河旅人").fetchSemanticsNodes().isNotEmpty() }
    }
}
