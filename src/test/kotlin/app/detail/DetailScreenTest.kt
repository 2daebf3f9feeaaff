package app.detail

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.booksource2.SearchGroup
import app.booksource2.SourceCacheLoader
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import tw.pelrira.reader.MainActivity
import tw.pelrira.reader.PocketApp

/** The detail screen (detail/{bookId}) and the table of contents (toc/{bookId}) from the app's start, on the stand-in site. */
@RunWith(RobolectricTestRunner::class)
class DetailScreenTest {
    // Effects run on a standard test dispatcher, on the main thread as the app's do (the rule's default,
    // an unconfined one, resumes them on the database's threads, where navigation refuses to run).
    @OptIn(ExperimentalTestApi::class)
    @get:Rule
    val compose = createAndroidComposeRule(MainActivity::class.java, StandardTestDispatcher())

    /**
     * Looked up from the application each time it is read.
     */
    private val container get() = ApplicationProvider.getApplicationContext<PocketApp>().container

    /**
     * Matches any node whose text contains [text].
     */
    private fun has(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    private fun waitFor(text: String) = compose.waitUntil(30_000) { has(text) }

    /** Taps the first node showing [text] once it is there and enabled (the detail's buttons wait while a job runs). */
    private fun tap(text: String) {
        compose.waitUntil(30_000) { compose.onAllNodes(hasText(text) and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText(text) and isEnabled())[0].performClick()
    }

    /**
     * The 星河旅人 search group's bookId keys the book in the book store; it exists only after the
     * search in openDetail has run.
     */
    private fun bookId() = (container.registry.store.groups as Map<*, *>).values.map { it as SearchGroup }.first { it.name == "星河旅人" }.bookId

    /**
     * Writes the chapter index, position 0 and an empty title directly into the store, as if the
     * reader had got there.
     */
    private fun setProgress(index: Int) = runBlocking { container.books().updateProgress(bookId(), index, 0, "") }

    /** The stand-in's source and a second one that gives the same books other addresses; search; open the first book. */
    private fun openDetail() {
        val text = File("stubs/site/source.json").readText()
        val second = text.replace("\"http://novel.example\"", "\"http://novel.example/second\"").replace("Stand-in novel site", "second source").replace("\"$.url\"", "\"$.url##$##?via=second\"")
        // Both sources are loaded together as one JSON array.
        runBlocking { SourceCacheLoader(container.sources()).load("[$text,$second]") }
        // The first tap opens the search screen; the second, after the key is typed, runs the
        // search.
        tap("搜尋")
        compose.waitUntil(30_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput("星河")
        tap("搜尋")
        tap("星河旅人")
        // The word count shows once the book's info has been fetched from the site.
        waitFor("12萬字")
    }

    /**
     * Posted to the UI thread, where the back dispatcher runs.
     */
    private fun back() = compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }

    /**
     * The value of the table of contents' vertical scroll range against its maxValue tells how far
     * the list is scrolled.
     */
    private fun tocScroll() = compose.onNode(hasScrollToIndexAction()).fetchSemanticsNode().config[SemanticsProperties.VerticalScrollAxisRange]

    @Test
    fun showsTheBookFromTheSiteAndRefreshesOnResume() {
        openDetail()
        // The kind "科幻,冒險" is shown with a space between its parts.
        for (shown in listOf("林遠舟", "科幻 冒險", "12萬字", "第六章 歸途", "一個不肯回家的領航員")) waitFor(shown)
        tap("加入書架")
        waitFor("共 6 章")
        tap("目錄")
        waitFor("第一章 啟航")
        setProgress(4)
        back()
        // Chapter index 4 counts from 0, so the button names chapter 5.
        waitFor("繼續閱讀（第 5 章）")
    }

    @Test
    fun startAndContinueReadingOpenTheReaderAtTheRightChapter() {
        openDetail()
        tap("開始閱讀")
        waitFor("港口的燈一盞盞熄滅")
        back()
        // Opening the reader from the start stored chapter index 0, shown as chapter 1.
        waitFor("繼續閱讀（第 1 章）")
        tap("目錄")
        waitFor("第一章 啟航")
        setProgress(3)
        back()
        // Index 3 is offered as chapter 4, and that chapter's text follows the tap.
        tap("繼續閱讀（第 4 章）")
        waitFor("信號來自一座殘骸")
    }

    @Test
    fun addsToAndRemovesFromTheShelfWithAToast() {
        openDetail()
        tap("加入書架")
        waitFor("已在書架")
        assertEquals("已加入書架", ShadowToast.getTextOfLatestToast())
        assertEquals(true, runBlocking { container.books().getBook(bookId()) }?.inShelf)
        tap("已在書架")
        waitFor("加入書架")
        assertEquals("已移出書架", ShadowToast.getTextOfLatestToast())
        assertEquals(false, runBlocking { container.books().getBook(bookId()) }?.inShelf)
    }

    @Test
    fun opensTheTableOfContents() {
        openDetail()
        tap("目錄")
        for (n in listOf("一", "二", "三", "四", "五", "六")) waitFor("第${n}章")
        waitFor("共 6 章")
    }

    @Test
    fun changeSourceOffersTheSameBookOnTheOtherSourceAndSwitches() {
        openDetail()
        // Which source the opened book came from depends on the search results, so the test reads
        // it from the screen.
        val current = if (has("second source")) "second source" else "Stand-in novel site"
        val other = if (current == "second source") "Stand-in novel site" else "second source"
        tap("換源")
        // In the change-source list an entry for the other source shows the author and can be
        // clicked.
        val otherSource = hasText("林遠舟") and hasClickAction() and isEnabled()
        compose.waitUntil(30_000) { compose.onAllNodes(otherSource).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(otherSource).performClick()
        waitFor(other)
        // After the switch the previous source's name is no longer shown.
        compose.waitUntil(30_000) { !has(current) }
    }

    @Test
    fun backReturnsToTheSearchResults() {
        openDetail()
        compose.onNodeWithContentDescription("返回").performClick()
        // The detail's title leaving the screen means the detail is closed, and the results list
        // with 星河紀元 shows again.
        compose.waitUntil(30_000) { !has("書籍詳情") }
        waitFor("星河紀元")
    }

    @Test
    fun listsChaptersWithCachedMarkersReversesAndJumpsToTheCurrentOne() {
        openDetail()
        tap("目錄")
        waitFor("第一章 啟航")
        tap("第六章 歸途")
        waitFor("貨船慢慢靠岸")
        back()
        tap("目錄")
        waitFor("第一章 啟航")
        // Chapter 6 was cached by reading it; chapter 1 was never opened, so it has no marker.
        compose.onNode(hasText("第六章 歸途") and hasContentDescription("已快取")).assertExists()
        compose.onNode(hasText("第一章 啟航") and hasContentDescription("已快取")).assertDoesNotExist()
        compose.onNode(hasScrollToIndexAction()).performScrollToIndex(0)
        compose.onNodeWithContentDescription("跳到目前章節").performClick()
        // The current chapter is the last of six, so the jump must bring the list to its end: the
        // value above 0 and equal to maxValue.
        compose.waitUntil(10_000) { tocScroll().value() > 0f && tocScroll().value() == tocScroll().maxValue() }
        compose.onNodeWithContentDescription("倒序").performClick()
        waitFor("（倒序）")
        // In reverse order the last chapter comes first, and the list is expected at offset 0.
        compose.waitUntil(10_000) { tocScroll().value() == 0f }
    }

    @Test
    fun openingAChapterSavesProgressAndOpensTheReaderThere() {
        openDetail()
        tap("目錄")
        tap("第三章 信號")
        waitFor("那顆星在呼喚他們")
        // The third chapter is stored as progress index 2, counting from 0.
        assertEquals(2, runBlocking { container.books().getBook(bookId()) }?.durChapterIndex)
    }
}
