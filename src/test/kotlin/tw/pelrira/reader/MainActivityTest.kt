/*
 * Starts MainActivity under Robolectric and checks that the empty-shelf text is shown. It saves
 * the drawn first screen as a PNG under target, then clicks each bottom-bar label and checks for a
 * text that only its screen shows. Finally it presses back and expects the shelf text again.
 */
package tw.pelrira.reader

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The native graphics mode lets the decor view draw real pixels into the bitmap that is saved
 * below.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /** Also the README's start: the first screen is saved as target/start.png. */
    @Test
    fun theAppOpensOnTheShelfAndEachTabOfTheBottomBarShowsItsScreen() {
        compose.onNodeWithText("書架是空的").assertExists()
        val root = compose.activity.window.decorView
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        val png = File("target/start.png")
        png.parentFile.mkdirs()
        png.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("The first screen is saved as " + png.absolutePath)

        for ((tab, shown) in listOf("搜尋" to "輸入書名或作者開始搜尋", "書源" to "搜尋名稱、網址或分組", "我的" to "深淺色")) {
            // The first node carrying the label is clicked, so a label that matches more than one
            // node does not fail the lookup.
            compose.onAllNodesWithText(tab).onFirst().performClick()
            compose.onNodeWithText(shown).assertExists()
        }
        // One back press after the last tab brings the shelf text back.
        compose.activity.onBackPressedDispatcher.onBackPressed()
        compose.onNodeWithText("書架是空的").assertExists()
    }
}
