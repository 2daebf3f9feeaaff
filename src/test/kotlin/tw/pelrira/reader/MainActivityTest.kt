package tw.pelrira.reader

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /** Also the README's start: the first screen is saved as target/start.png. */
    @Test
    fun theAppOpensOnTheShelfWithTheFourTabsOfTheBottomBar() {
        compose.waitForIdle()
        for (tab in listOf("書架", "搜尋", "書源", "我的")) {
            assertTrue(tab, compose.onAllNodesWithText(tab).fetchSemanticsNodes().isNotEmpty())
        }
        File("target").mkdirs()
        val root = compose.activity.window.decorView
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        File("target/start.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // A tab of the bottom bar navigates: the Me screen opens with its theme row.
        compose.onAllNodesWithText("我的")[0].performClick()
        compose.onNodeWithText("深淺色").assertExists()
    }
}
