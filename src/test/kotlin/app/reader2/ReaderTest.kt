/*
 * Runs the reader on books opened from MainActivity's shelf: either a generated TXT file handed to
 * the import picker's result, or a site book built through the app's repositories from the JSON
 * source under stubs. open writes the text, clears the settings DataStore so every test starts
 * from the default reading settings, and answers the document picker through Robolectric's shadow
 * activity. openSiteBook loads the source, builds a book and its chapter list, and shelves it.
 * Tests then drive the page with touches, menu items and semantics actions. Because loading and
 * layout finish asynchronously, they wait on visible text, page labels or toasts rather than
 * checking at once.
 */
package app.reader2

import tw.pelrira.reader.until
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.CookieManager
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.click
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeRight
import androidx.datastore.preferences.core.edit
import app.booksource2.SettingsStore
import android.view.KeyEvent
import app.booksource2.SettingsKeys
import app.booksource2.SourceCacheLoader
import tw.pelrira.engine.model.Chapter
import tw.pelrira.engine.model.SearchBook
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast
import tw.pelrira.reader.PocketApp
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import tw.pelrira.reader.MainActivity

/** The reader (route reader/{bookId}) on a TXT book imported through the shelf's document picker. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReaderTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private fun open(extraChapters: Int = 0) {
        // Three fixed titles plus extraChapters numbered from 4: with 37 extra chapters, 4..40
        // gives forty chapters in all; with 0, the range 4..3 is empty.
        val titles = listOf("第一章 起程", "第二章 渡河", "第三章 歸來") + (4..3 + extraChapters).map { "第${it}章 續行" }
        // Each chapter is its title line followed by sixty paragraphs tagged with the chapter
        // number n + 1 and the paragraph number, so a check can tell which chapter is shown and
        // how far in. Every paragraph holds the same phrase in both Simplified and Traditional
        // forms.
        val text = titles.withIndex().joinToString("") { (n, title) ->
            "$title\n" + (1..60).joinToString("") { "${n + 1}號站的第${it}段：他们说了很久，他們說了很久，河水很急，船夫說要等到午後才能渡河，大家只好在岸邊等。\n" }
        }
        // The text carries no book title, so the title later shown on the shelf comes from this
        // file name.
        val file = File(compose.activity.cacheDir, "星河旅人.txt").apply { writeText(text) }
        // The settings DataStore is one per JVM: the reading settings start from their defaults.
        runBlocking { SettingsStore.getDataStore(compose.activity).edit { it.clear() } }
        compose.onNodeWithContentDescription("匯入 TXT 或 EPUB").performClick()
        val activity = shadowOf(compose.activity)
        // Replays the picker's started intent with RESULT_OK and the file's URI, as if the user
        // had chosen the file, which starts the import.
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The import counts as done once page 1 of the first chapter shows.
        page(1, "第一章 起程")
    }

    /** Page [n] of the paged view is shown (its label), of the chapter [title] when given (the title on its first page). */
    private fun page(n: Int, title: String? = null) {
        // The title is awaited first, so a page label of the same number belonging to a different
        // chapter cannot satisfy the check alone.
        title?.let { waitFor(it) }
        // The label is matched as a substring of "n / ", so page(2) waits for any text containing
        // "2 / ".
        waitFor("$n / ")
    }

    /** The last page of a chapter is shown (its label reads n / n). */
    private fun lastPage() {
        // The backreference forces both numbers to be equal: "5 / 5" matches and "4 / 5" does not;
        // matches needs the whole text to fit.
        val last = Regex("(\\d+) / \\1")
        // Checks every string in each node's text list, since a node may carry several.
        compose.until { compose.onAllNodes(SemanticsMatcher("last page") { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { last.matches(it.text) } == true }).fetchSemanticsNodes().isNotEmpty() }
    }

    /**
     * A substring match, so a paragraph is found by a fragment of its line.
     */
    private fun has(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    private fun waitFor(text: String) = compose.until { has(text) }


    /** The chapter's text shows in pages. */
    @Test
    fun theChapterTextShowsInPages() {
        open()
        compose.onNodeWithText("1號站的第1段", substring = true).assertExists()
        compose.onNodeWithText("1號站的第60段", substring = true).assertDoesNotExist()
    }

    /** Taps on the right/left thirds and swipes turn pages. */
    @Test
    fun tapsOnTheThirdsAndSwipesTurnPages() {
        open()
        // A click at 90% of the width falls in the right third and turns forward.
        compose.onRoot().performTouchInput { click(centerRight.copy(x = width * 0.9f)) }
        page(2)
        // The page's gestures act on the page, inside its margins.
        compose.onRoot().performTouchInput { swipeLeft(width * 0.9f, width * 0.1f) }
        // Swiping from 90% to 10% of the width turns forward once, from page 2 to page 3; the
        // opposite swipe then goes back.
        page(3)
        compose.onRoot().performTouchInput { swipeRight(width * 0.1f, width * 0.9f) }
        page(2)
        compose.onRoot().performTouchInput { click(centerLeft.copy(x = width * 0.1f)) }
        // Back on page 1, the chapter title shows again.
        page(1, "第一章 起程")
    }

    /** Before the book's first page a message says so; a turn before a chapter's first page opens the previous one at its last page, past that the next. */
    @Test
    @Config(qualifiers = "w360dp-h760dp") // the menu leaves the page's centre free for the tap that closes it
    fun turnsPastAChaptersEndsMoveChapter() {
        open()
        // A backward turn on the book's first page stays where it is and only raises a toast.
        compose.onRoot().performTouchInput { click(centerLeft.copy(x = width * 0.1f)) }
        compose.until { ShadowToast.getTextOfLatestToast() == "\u5df2\u7d93\u662f\u7b2c\u4e00\u7ae0" }
        // A centre tap opens the menu, whose progress label names chapter 1 of 3.
        compose.onRoot().performTouchInput { click(center) }
        waitFor("（1／3）")
        compose.onNodeWithText("下一章").performClick()
        page(1, "第二章 渡河")
        compose.onRoot().performTouchInput { click(center) }
        // Closing the menu, confirmed by its chapter label going away, leaves the page free for
        // the swipe.
        gone("（2／3）")
        // A backward swipe on page 1 of chapter 2 opens chapter 1 at its last page.
        compose.onRoot().performTouchInput { swipeRight(width * 0.1f, width * 0.9f) }
        lastPage()
        // A forward turn on that last page opens chapter 2 again at page 1.
        compose.onRoot().performTouchInput { click(centerRight.copy(x = width * 0.9f)) }
        page(1, "第二章 渡河")
    }

    /** The centre tap shows the menu; its next/previous chapter buttons move chapters. */
    @Test
    fun theCentreTapShowsTheMenuWhoseButtonsMoveChapters() {
        open()
        compose.onRoot().performTouchInput { click(center) }
        waitFor("（1／3）")
        compose.onNodeWithText("下一章").performClick()
        page(1, "第二章 渡河")
    }

    /** The system bars are hidden while reading and shown again on leaving the reader. */
    @Test
    fun theSystemBarsAreHiddenWhileReading() {
        open()
        // Reads the status bar's visibility from the decor view's current insets each time it is
        // called.
        val bars = { compose.activity.window.decorView.rootWindowInsets.isVisible(android.view.WindowInsets.Type.statusBars()) }
        assertFalse(bars())
        // Back leaves the reader; the shelf's label is awaited before the bars are checked.
        compose.activity.onBackPressedDispatcher.onBackPressed()
        waitFor("書架")
        assertTrue(bars())
    }

    /** The slider moves within the chapter; in the scroll view the next chapter follows the chapter's end, the previous one comes before its start. */
    @Test
    @Config(qualifiers = "w360dp-h760dp") // the menu leaves the page's centre free for the tap that closes it
    fun theSliderAndTheScrollViewMoveOn() {
        open()
        compose.onRoot().performTouchInput { click(center) }
        waitFor("（1／3）")
        // A progress of 1 moves to the chapter's end, its last page.
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)).performSemanticsAction(SemanticsActions.SetProgress) { it(1f) }
        lastPage()
        compose.onNodeWithText("\u4e0a\u4e0b\u6372\u52d5").performClick()
        waitFor("\u5de6\u53f3\u7ffb\u9801") // stored before the menu (and its scope) goes
        compose.onRoot().performTouchInput { click(center) }
        gone("（1／3）")
        // Taps on the right third scroll on, into the next chapter: the menu names it.
        compose.until { compose.onRoot().performTouchInput { click(centerRight.copy(x = width * 0.9f)) }; !has("1號站") && has("2號站的第10段") }
        compose.onRoot().performTouchInput { click(center) }
        waitFor("（2／3）")
        // From the next chapter's start, taps on the left third scroll back into this one.
        compose.onNodeWithText("下一章").performClick()
        waitFor("（3／3）")
        compose.onRoot().performTouchInput { click(center) }
        gone("（3／3）")
        // Each retry clicks once more, until no paragraph of chapter 3 is on screen and chapter
        // 2's fiftieth paragraph is, meaning the view has scrolled back across the boundary to
        // chapter 2's end.
        compose.until { compose.onRoot().performTouchInput { click(centerLeft.copy(x = width * 0.1f)) }; !has("3號站") && has("2號站的第50段") }
        compose.onRoot().performTouchInput { click(center) }
        waitFor("（2／3）")
    }

    private fun menu(item: String) {
        // The menu item is clicked only once it has appeared.
        compose.onRoot().performTouchInput { click(center) }
        waitFor(item)
        compose.onNodeWithText(item).performClick()
    }

    private fun gone(text: String) =
        compose.waitUntil(20_000) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isEmpty() }

    /** The in-reader table of contents reverses its order, jumps to a chapter and back to the current one. */
    @Test
    fun theTableOfContentsJumpsToAChapter() {
        // Forty chapters are more than the list shows at once, so the last one starts out of view.
        open(extraChapters = 37)
        menu("\u76ee\u9304")
        waitFor("目錄（共 40 章）")
        compose.onNodeWithText("第40章 續行").assertDoesNotExist()
        // Reversed, chapter 40 comes first, and scrolling to index 0 brings it into view.
        compose.onNodeWithContentDescription("倒序").performClick()
        // The interaction finds its node again on every use, so it still works after the list is
        // reopened.
        val list = compose.onNode(hasScrollToIndexAction())
        list.performScrollToIndex(0)
        waitFor("第40章 續行")
        compose.onNodeWithText("第40章 續行").performClick()
        page(1, "第40章 續行")
        menu("\u76ee\u9304")
        list.performScrollToIndex(0)
        // The page under the list shows the chapter's title too: the row makes a second node.
        val shown = { compose.onAllNodesWithText("第40章 續行").fetchSemanticsNodes().size }
        // With the list at index 0, only the page's title carries the text, so a count of 1 means
        // the current chapter's row is out of view; jumping to it raises the count to 2.
        compose.until { shown() == 1 }
        compose.onNodeWithContentDescription("跳到目前章節").performClick()
        compose.until { shown() == 2 }
    }

    /** A+ lays the chapter out in more pages; reset restores it. */
    @Test
    fun theTextSheetChangesThePageAndResetRestoresIt() {
        open()
        // The only node containing "1 / "; its full text, total included, is kept so a change in
        // page count can be detected.
        val footer = compose.onAllNodesWithText("1 / ", substring = true).fetchSemanticsNodes()
            .single().config[SemanticsProperties.Text].single().text
        menu("\u7248\u9762")
        compose.onNodeWithText("A+").performClick()
        // A larger font needs more pages, so the label with the old total disappears; reset brings
        // back exactly that label.
        gone(footer)
        compose.onNodeWithText("還原").performClick()
        waitFor(footer)
    }

    /** The menu switches paged to scroll, and day to night. */
    @Test
    fun theMenuSwitchesPagedAndScrollAndDayAndNight() {
        open()
        menu("\u4e0a\u4e0b\u6372\u52d5")
        // The scroll view shows no page labels.
        gone("1 / ")
        compose.onNodeWithText("1號站的第1段", substring = true).assertExists()
        compose.onNodeWithText("\u591c\u9593").performClick()
        waitFor("\u65e5\u9593")
    }

    /** Original, to Simplified and to Traditional change the text. */
    @Test
    fun theThreeConversionModesChangeTheText() {
        open()
        menu("\u7248\u9762")
        // The page shows the text line by line: each form is looked for on its own.
        compose.onNodeWithText("轉簡體").performClick()
        // Each paragraph holds both forms, so once one conversion applies only one form remains on
        // the page.
        gone("他們說了很久")
        waitFor("他们说了很久")
        compose.onNodeWithText("轉繁體").performClick()
        gone("他们说了很久")
        waitFor("他們說了很久")
        compose.onNodeWithText("原文").performClick()
        // Back on the original, both forms return: the Simplified phrase and a Traditional
        // character.
        waitFor("他们说了很久")
        waitFor("說")
    }

    /** The reading position survives leaving the reader and a restart: the book reopens from the shelf at it. */
    @Test
    fun theReadingPositionIsSaved() {
        open()
        // Moving to page 2 makes the saved position differ from the one the book opens at.
        compose.onRoot().performTouchInput { click(centerRight.copy(x = width * 0.9f)) }
        page(2)
        compose.activity.onBackPressedDispatcher.onBackPressed()
        waitFor("星河旅人")
        // Recreating the activity drops in-memory state, so reopening at page 2 shows the position
        // was stored.
        compose.activityRule.scenario.recreate()
        waitFor("星河旅人")
        compose.onNodeWithText("星河旅人").performClick()
        page(2)
    }

    /** Volume keys turn pages only while the setting is on. */
    @Test
    fun volumeKeysTurnPagesWhileTheSettingIsOn() {
        open()
        val down = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)
        // While the setting is off, onKeyDown returns false and leaves the key unhandled; the call
        // runs on the UI thread.
        compose.runOnUiThread { assertFalse(compose.activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, down)) }
        // Writes the setting straight to the DataStore, then waits until the container's settings
        // reflect it before pressing again.
        runBlocking { SettingsStore.getDataStore(compose.activity).edit { it[SettingsKeys.VOLUME_KEYS] = true } }
        compose.waitUntil(10_000) { (compose.activity.application as PocketApp).container.settings().volumeKeys }
        compose.waitForIdle()
        // Now the key is consumed and turns to page 2.
        compose.runOnUiThread { assertTrue(compose.activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, down)) }
        page(2)
    }

    /** Change source is refused for an imported book. */
    @Test
    fun changeSourceIsRefusedForAnImportedBook() {
        open()
        menu("\u63db\u6e90")
        compose.waitForIdle()
        // The refusal shows only as a toast; waiting for idle lets it be posted first.
        assertEquals("匯入的書不能換源", ShadowToast.getTextOfLatestToast())
    }

    /** Signed out of the circle, a chapter report is shared by ACTION_SEND. */
    @Test
    fun aChapterReportIsSharedWhenSignedOut() {
        open()
        menu("\u56de\u5831")
        waitFor("回報這一章的問題")
        compose.onNodeWithText("\u9001\u51fa").performClick()
        // The report goes out through a chooser; the ACTION_SEND intent is the chooser's
        // EXTRA_INTENT, and its text names the chapter.
        val chooser = shadowOf(compose.activity).nextStartedActivity
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("第一章 起程"))
    }

    /** A book of the stand-in site on the shelf (its first chapter at [firstChapterUrl] if given), opened from the shelf. */
    private fun openSiteBook(firstChapterUrl: String? = null) {
        val container = (compose.activity.application as PocketApp).container
        // The container must be ready before its repositories are used.
        compose.waitUntil(30_000) { container.ready.value }
        runBlocking {
            SourceCacheLoader(container.sources()).load(File("stubs/site/source.json").readText())
            val hit = SearchBook(1023, "http://novel.example", "Stand-in novel site", "星河旅人", "林遠舟", "http://novel.example/book/1", null, null, null, null, null)
            // Builds the book and its chapter list from a search hit, as the source would return
            // it.
            val (book, chapters) = container.books().createBookWithChapters(null, hit)
            // With a URL given, the first chapter keeps its title but points at that URL; the rest
            // are unchanged.
            val toc = if (firstChapterUrl == null) chapters else listOf(Chapter(0, chapters[0].title, firstChapterUrl, false)) + chapters.drop(1)
            container.books().saveBook(book, toc)
            // Only shelved books show on the shelf, where the title is then clicked.
            container.books().setInShelf(book.bookId, true)
        }
        waitFor("星河旅人")
        compose.onNodeWithText("星河旅人").performClick()
    }

    /** A book of the stand-in site reads its chapter fetched through its book source. */
    @Test
    fun aSiteBookReadsItsChapterFetchedThroughTheSource() {
        openSiteBook()
        page(1, "第一章 啟航")
        // The fetched chapter's text shows in its original Traditional form.
        compose.onNodeWithText("港口的燈一盞盞熄滅。", substring = true).assertExists()
    }

    /** A chapter read once comes from the disk cache, even after its page starts asking for a human check. */
    @Test
    fun aChapterReadOnceComesFromTheDiskCache() {
        openSiteBook()
        page(1, "第一章 啟航")
        compose.activity.onBackPressedDispatcher.onBackPressed()
        // The book is saved again with its first chapter pointing at the challenge URL; the text
        // still shows, so it came from the cache written on the first read.
        openSiteBook("http://novel.example/challenge")
        page(1, "第一章 啟航")
        compose.onNodeWithText("港口的燈一盞盞熄滅。", substring = true).assertExists()
    }

    /** A chapter behind a human check offers retry and the verify page (titled with its address), whose Done loads it again. */
    @Test
    fun aChallengedChapterOffersRetryAndTheVerifyPage() {
        openSiteBook("http://novel.example/challenge")
        waitFor("此網站需要驗證")
        compose.onNodeWithText("\u91cd\u8a66").performClick()
        waitFor("此網站需要驗證")
        compose.onNodeWithText("\u958b\u555f\u9a57\u8b49\u9801").performClick()
        waitFor("請在下方頁面完成驗證")
        compose.onNodeWithText("http://novel.example/challenge").assertExists() // its title: the address of the page shown
        // Done without passing the check leaves the chapter blocked.
        compose.onNodeWithText("完成").performClick()
        waitFor("此網站需要驗證")
        // The check passed in the page: the site's cookie is in the WebView's store; Done loads the chapter.
        compose.onNodeWithText("\u958b\u555f\u9a57\u8b49\u9801").performClick()
        waitFor("請在下方頁面完成驗證")
        CookieManager.getInstance().setCookie("http://novel.example/challenge", "human_check=passed")
        compose.onNodeWithText("完成").performClick()
        waitFor("港口的燈一盞盞熄滅。")
    }

    /** Change source moves the book to the same book on a second source, at the same chapter. */
    @Test
    fun changeSourceSwitchesToTheSecondSourceAtTheSameChapter() {
        openSiteBook()
        val container = (compose.activity.application as PocketApp).container
        // A second source over the same site; its book URLs differ (the picker keeps one result per book URL).
        val second = File("stubs/site/source.json").readText()
            .replace("\"http://novel.example\"", "\"http://novel.example/\"").replace("\"\$.url\"", "\"\$.url##\$##?via=2\"")
        // The edited URL differs by a trailing slash, so this is stored as a second source beside
        // the first.
        runBlocking { SourceCacheLoader(container.sources()).load(second) }
        page(1, "第一章 啟航")
        compose.onRoot().performTouchInput { click(center) }
        waitFor("下一章")
        // The book moves to chapter index 1 before switching, so the check can show that the
        // position carries over.
        compose.onNodeWithText("下一章").performClick()
        page(1, "第二章 暗流")
        compose.onNodeWithText("\u63db\u6e90").performClick()
        // A clickable row with the author's text, minus the row bearing that content description,
        // leaves the second source's entry.
        val otherSource = hasText("林遠舟") and hasClickAction() and hasContentDescription("\u76ee\u524d\u4f86\u6e90").not()
        compose.until { compose.onAllNodes(otherSource).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(otherSource).performSemanticsAction(SemanticsActions.OnClick)
        // The key comes from title and author only, so the book's id is the same on either source.
        val bookId = container.keys.makeKey("星河旅人", "林遠舟")!!
        // Polls the stored book until its source URL is the second source's, the one with the
        // trailing slash.
        compose.until { runBlocking { container.books().getBook(bookId)?.sourceUrl } == "http://novel.example/" }
        // Index 1 is the second chapter, the one that was open before the switch.
        assertEquals(1, runBlocking { container.books().getBook(bookId)!!.durChapterIndex })
        page(1, "第二章 暗流")
    }
}
