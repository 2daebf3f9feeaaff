/*
 * Drives MainActivity's Me screen under Robolectric with native graphics and checks that each
 * choice reaches the app's settings flow and survives an activity recreation. Each test opens the
 * screen with openMe and acts through Compose semantics. It then waits on AppSettings with waitFor
 * before calling restart, so the later check reads a stored value rather than a pending write.
 * drawnDark samples a pixel of the rendered window to judge the theme. shelfBook seeds a shelved
 * book through the app's own repositories for the reader and cache checks.
 */
package app.flow

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.sp
import androidx.test.core.app.ApplicationProvider
import app.booksource2.AppSettings
import app.booksource2.BookEntity
import app.booksource2.SourceCacheLoader
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import tw.pelrira.engine.model.Chapter
import tw.pelrira.reader.MainActivity
import tw.pelrira.reader.PocketApp

/** The Me screen's theme, reading defaults, cache and about dialog, from MainActivity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MeScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()
    /**
     * The application object the activity runs in; its container supplies the settings flow and
     * the repositories these tests read and seed.
     */
    private val app = ApplicationProvider.getApplicationContext<PocketApp>()

    private fun openMe() {
        compose.waitForIdle()
        // The label may match more than one node, so the first is clicked; waiting before and
        // after lets the navigation settle.
        compose.onAllNodesWithText("我的")[0].performClick()
        compose.waitForIdle()
    }

    /**
     * Polls the live settings value for up to ten seconds and throws on timeout, so every change
     * is confirmed stored before the next step acts.
     */
    private fun waitFor(check: (AppSettings) -> Boolean) = compose.waitUntil(10_000) { check(app.container.settingsFlow.value) }

    private fun restart() {
        // Recreating the activity rebuilds the UI from what was stored, so anything shown
        // afterwards comes from persistence; the Me screen is then opened again.
        compose.activityRule.scenario.recreate()
        openMe()
    }

    /** Whether the screen is drawn dark (a pixel of the Me screen's background). */
    private fun drawnDark(): Boolean {
        val root = compose.activity.window.decorView
        // A full-size ARGB bitmap that the decor view draws itself into, so the check sees the
        // colours actually rendered.
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        val pixel = picture.getPixel(2, root.height / 2)
        // Dark means the three channels sum to under 384, an average below 128: a pixel of (30,
        // 30, 30) sums to 90 and counts as dark, while (250, 250, 250) sums to 750 and does not.
        return Color.red(pixel) + Color.green(pixel) + Color.blue(pixel) < 3 * 128
    }

    /** The first chapter of the stand-in site's first book, on the shelf, through the app's repositories. */
    private fun shelfBook(): BookEntity = runBlocking {
        // One chapter, with the current position at chapter 0 and offset 0; its id b1 and source
        // URL tie it to the source loaded next.
        val book = BookEntity(
            bookId = "b1", name = "星河旅人", author = "林遠舟", coverUrl = null, intro = null, kind = null,
            wordCount = null, latestChapterTitle = null, sourceUrl = "http://novel.example",
            sourceName = "站", totalChapters = 1, durChapterIndex = 0, durChapterPos = 0,
            durChapterTitle = null, inShelf = true, addedAt = 1L, lastReadAt = 0L,
        )
        // The source must be stored first so that chapter text can later be fetched from the
        // source URL the book names.
        SourceCacheLoader(app.container.sources()).load(File("stubs/site/source.json").readText())
        app.container.books().saveBook(book, listOf(Chapter(7, 0, "第一章 啟航", "http://novel.example/book/1/1", false)))
        book
    }

    @Test
    fun theThemeTurnsDarkThenFollowsTheSystemAndSurvivesARestart() {
        openMe()
        // Before any choice the screen is light, matching the light system theme the follow-system
        // label later reports.
        assertFalse(drawnDark())
        compose.onNodeWithText("暗色").performClick()
        // The dark choice is stored as themeMode 2, and follow-system as 0, as the second wait
        // shows.
        waitFor { it.themeMode == 2 }
        restart()
        compose.onNodeWithText("目前：暗色").assertExists()
        assertTrue(drawnDark())
        compose.onNodeWithText("跟隨系統").performClick()
        waitFor { it.themeMode == 0 }
        restart()
        compose.onNodeWithText("目前：跟隨系統（亮色）").assertExists()
        assertFalse(drawnDark())
    }

    @Test
    fun eachReadingDefaultSetInThePanelIsWhatTheReaderThenUses() {
        openMe()
        compose.onNodeWithText("閱讀預設值").performClick()
        compose.waitForIdle()
        // Five steps down from 18: the size stops at its lower bound, 14.
        for (size in listOf(17, 16, 15, 14, 14)) {
            compose.onNodeWithText("A-").performClick()
            // Each click must be stored before the next one, or two clicks could start from the
            // same old size; the final wait on 14 again shows the lower bound holds.
            waitFor { it.fontSize == size }
        }
        val sliders = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
        // SetProgress sets the sliders directly: the first to line spacing 2.0 and the second to
        // paragraph spacing 12, the values read back below.
        sliders[0].performSemanticsAction(SemanticsActions.SetProgress) { it(2.0f) }
        sliders[1].performSemanticsAction(SemanticsActions.SetProgress) { it(12f) }
        // Each chip picks a non-default option, later read back as 1, 1 and 2 in readerTheme,
        // pageMode and convertMode.
        for (chip in listOf("羊皮紙", "上下捲動", "轉簡體")) compose.onNodeWithText(chip).performClick()
        // The switch is found through its sibling label.
        compose.onNode(isToggleable() and hasAnySibling(hasText("音量鍵翻頁"))).performClick()
        // Only the last change is awaited; the earlier ones are checked after the restart.
        waitFor { it.volumeKeys }
        restart()
        val settings = app.container.settingsFlow.value
        assertEquals(listOf(14, 12, 1, 1, 2), listOf(settings.fontSize, settings.paragraphSpacing, settings.readerTheme, settings.pageMode, settings.convertMode))
        assertEquals(2.0f, settings.lineSpacing, 0.01f)
        assertTrue(settings.volumeKeys)
        compose.onNodeWithText("字級 14、行距、背景、翻頁與轉換").assertExists()
        // The reader then shows a book's text in Simplified, at size 14 with line spacing 2, scrolled
        // (the text is a list).
        shelfBook()
        compose.onAllNodesWithText("書架")[0].performClick()
        compose.onNodeWithText("星河旅人").performClick()
        // The chapter's first line appears in Simplified only after the chapter is fetched and
        // converted; the longer wait covers both.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("港口的灯一盏盏熄灭。", substring = true).fetchSemanticsNodes().isNotEmpty() }
        val layouts = ArrayList<TextLayoutResult>()
        // GetTextLayoutResult appends the node's layout to the list, so its input style holds the
        // size and line height actually used.
        compose.onNodeWithText("港口的灯一盏盏熄灭。", substring = true).performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layouts) }
        compose.onNode(hasScrollToIndexAction()).assertExists()
        // A line height of 28sp is the font size of 14 times the line spacing of 2.0.
        assertEquals(listOf(14.sp, 28.sp), layouts[0].layoutInput.style.let { listOf(it.fontSize, it.lineHeight) })
    }

    @Test
    fun clearCacheShowsTheUsageAsksAndEmptiesTheCachedChapters() {
        // A chapter of the stand-in site read through the app's repository lands in its cache.
        val chapter = File(app.filesDir, "books/b1/0.txt")
        // Loading chapter 0 through the repository writes its text to books/b1/0.txt under
        // filesDir, the file checked here.
        runBlocking { app.container.books().loadChapterText(shelfBook(), app.container.database.chapterDao().getChapters("b1"), 0) }
        assertTrue(chapter.exists())
        openMe()
        // The usage row reports the bytes of the one cached file, so its text must equal that
        // file's length exactly; the row is scrolled into view before it is clicked.
        compose.onNodeWithText("已使用 ${chapter.length()} B（章節內文與圖片）").performScrollTo().performClick()
        compose.onNodeWithText("清除").performClick()
        // The label reaching 0 B shows that the cache was emptied and the usage recomputed.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("已使用 0 B（章節內文與圖片）").fetchSemanticsNodes().isNotEmpty() }
        assertFalse(chapter.exists())
    }

    @Test
    fun theAboutDialogShowsTheVersionAndLicencesAndTheDisclaimerOpens() {
        openMe()
        // The row lies below the visible area, hence the scroll; the click opens the dialog whose
        // headings and licence entry are checked next.
        compose.onNodeWithText("版本 0.1.0．第三方授權").performScrollTo().performClick()
        compose.onNodeWithText("版本 0.1.0").assertExists()
        compose.onNodeWithText("第三方授權").assertExists()
        compose.onNodeWithText("Mozilla Public License 2.0").assertExists()
        compose.onNodeWithText("關閉").performClick()
        compose.onNodeWithText("免責聲明").performScrollTo().performClick()
        compose.onNodeWithText("我知道了").performClick()
        compose.waitForIdle()
        // The dismiss button having left the tree shows that the disclaimer closed.
        assertTrue(compose.onAllNodesWithText("我知道了").fetchSemanticsNodes().isEmpty())
    }
}
