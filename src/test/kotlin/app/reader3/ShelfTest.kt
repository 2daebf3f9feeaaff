/*
 * Drives the shelf of MainActivity under Robolectric with native graphics. Books are put on the
 * shelf directly through the application's container (shelve), without the UI. Each test then
 * waits for texts to appear and checks the progress labels, the long-press menu, the update
 * check's toasts and whether the grid or list choice outlasts a restart.
 */
package app.reader3

import tw.pelrira.reader.until
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.hasImeAction
import androidx.compose.ui.text.input.ImeAction
import androidx.datastore.preferences.core.Preferences
import androidx.test.core.app.ApplicationProvider
import app.booksource.BookSourceService
import app.booksource2.SettingsKeys
import app.booksource2.SourceCacheLoader
import app.booksource2.SettingsStore
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import tw.pelrira.reader.MainActivity
import tw.pelrira.reader.PocketApp

/** The shelf (SH1-SH4, SH6) from the app's start, with books of the stand-in site (stubs/site). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShelfTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * This is the application's container; books written through it are expected to show in the
     * running activity.
     */
    private val container = ApplicationProvider.getApplicationContext<PocketApp>().container

    /** Puts the site's book [name] on the shelf as the app stores it, with its first [keep] chapters. */
    private fun shelve(name: String, keep: Int = Int.MAX_VALUE): String = runBlocking {
        // Loads the source definitions from a file relative to the working directory, then
        // searches that source and takes the first hit whose name matches exactly. first throws if
        // there is no such hit. Only the first keep chapters are saved, and the default keeps all
        // of them. The returned bookId is what updateProgress takes.
        SourceCacheLoader(container.sources()).load(File("stubs/site/source.json").readText())
        val source = container.sources().getSource("http://novel.example")!!
        val hit = (container.engine.primary as BookSourceService).search(source, name).first { it.name == name }
        val (book, chapters) = container.books().createBookWithChapters(null, hit)
        container.books().saveBook(book, chapters.take(keep))
        container.books().setInShelf(book.bookId, true)
        book.bookId
    }


    /**
     * The text must match a node's whole text, and until polls until at least one node has it.
     */
    private fun waitForText(text: String) = compose.until { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun sh1_emptyShelfSendsToSearchAndShelfBooksShowTheirProgress() {
        waitForText("書架是空的")
        compose.onNodeWithText("去搜尋").performClick()
        compose.until { compose.onAllNodes(hasImeAction(ImeAction.Search)).fetchSemanticsNodes().isNotEmpty() }
        // The book is shelved while the search screen is open. The first node labelled 書架 is then
        // tapped to go back to the shelf.
        shelve("星河旅人")
        compose.onAllNodesWithText("書架")[0].performClick()
        waitForText("星河旅人")
        compose.onNodeWithText("讀到第 1 章／共 6 章").assertExists()
    }

    @Test
    fun sh2_tapOpensTheReaderAtItsProgress() {
        val id = shelve("星河旅人")
        // Chapter index 1 is shown as 第 2 章, so the label is the zero-based index plus one.
        runBlocking { container.books().updateProgress(id, 1, 0, "第二章 暗流") }
        waitForText("讀到第 2 章／共 6 章")
        compose.onNodeWithText("星河旅人").performClick()
        // Tapping the book should open the reader at the stored chapter, whose text is awaited
        // here.
        waitForText("第三天，引擎開始咳嗽。")
    }

    @Test
    fun sh3_longPressMenuOpensDetailsAndRemovesAfterConfirm() {
        shelve("星河紀元")
        waitForText("星河紀元")
        compose.onNodeWithText("星河紀元").performTouchInput { longClick() }
        compose.onNodeWithText("查看詳情").performClick()
        waitForText("紀元開始的那一年，沒有人記得。")
        compose.activity.onBackPressedDispatcher.onBackPressed()
        waitForText("讀到第 1 章／共 2 章")
        compose.onNodeWithText("星河紀元").performTouchInput { longClick() }
        compose.onNodeWithText("移出書架").performClick()
        // Cancelling keeps the book: the next long press still finds it.
        compose.onNodeWithText("取消").performClick()
        compose.onNodeWithText("星河紀元").performTouchInput { longClick() }
        compose.onNodeWithText("移出書架").performClick()
        compose.onNodeWithText("移出").performClick()
        waitForText("書架是空的")
    }

    @Test
    fun sh4_refreshReportsTheBooksThatGainedChapters() {
        // the site has two chapters more than the stored list of 星河旅人
        shelve("星河旅人", keep = 4)
        shelve("山居筆記")
        waitForText("星河旅人")
        compose.onNodeWithContentDescription("檢查更新").performClick()
        compose.until { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("1 本書有新章節", ShadowToast.getTextOfLatestToast())
        waitForText("2 \u65b0") // the row's badge: two new chapters
        // pulling the shelf down checks again: the stored lists are now the site's
        compose.onNodeWithText("星河旅人").performTouchInput { swipeDown(top, top + 600f, 500) }
        // The pull-down check must raise a second toast, and it must report no new chapters.
        compose.until { ShadowToast.shownToastCount() == 2 }
        assertEquals("沒有新章節", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun sh6_gridOrListChoiceSurvivesARestart() {
        shelve("山居筆記")
        waitForText("讀到第 1 章／共 1 章")
        compose.onNodeWithContentDescription("切換為格狀").performClick()
        // the grid's cells show the chapter count on a line of its own
        waitForText("共 1 章")
        // Waits until the DataStore holds SHELF_GRID = true before recreating, so the restart has
        // a stored choice to read.
        compose.until { runBlocking { SettingsStore.getDataStore(container.app).data.first()[SettingsKeys.SHELF_GRID as Preferences.Key<Boolean>] == true } }
        compose.activityRule.scenario.recreate()
        waitForText("共 1 章")
        // Switching back must restore the one-line list label.
        compose.onNodeWithContentDescription("切換為清單").performClick()
        waitForText("讀到第 1 章／共 1 章")
    }
}
