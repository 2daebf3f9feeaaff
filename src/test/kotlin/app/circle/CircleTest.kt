package app.circle

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.center
import androidx.compose.ui.test.click
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import android.os.Looper
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.booksource2.BookEntity
import app.booksource2.SourceCacheLoader
import app.booksource2.SettingsStore
import androidx.datastore.preferences.core.edit
import java.io.File
import tw.pelrira.engine.model.Chapter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import okhttp3.Request
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tw.pelrira.reader.MainActivity
import tw.pelrira.reader.PocketApp

/** The book circle (comment counts, the comment sheet, the nickname, reports) from MainActivity, against the comments API stand-in. */
@RunWith(RobolectricTestRunner::class)
class CircleTest {
    /**
     * Launches MainActivity for each test; its mainClock and waitForIdle are what until() drives.
     */
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()
    /**
     * The application whose container supplies the book, source and circle stores every test works
     * on.
     */
    private val app = ApplicationProvider.getApplicationContext<PocketApp>()
    /**
     * Kept apart from the app's circle client, which the first test wraps with an interceptor.
     */
    private val http = OkHttpClient()
    /** Tells this run's comments from earlier runs' (the stand-in keeps them while it runs). */
    private val run = System.currentTimeMillis() % 100000

    /** Calls the stand-in as another user would; returns the reply's JSON. */
    private fun api(method: String, path: String, body: String?, token: String? = null): JSONObject {
        // Every path is relative to the circle base; a null body gives a request without one, as
        // GET needs.
        val request = Request.Builder().url("https://reader-api.example/v1/circle$path")
            .method(method, body?.toRequestBody("application/json".toMediaType()))
        if (token != null) request.header("Authorization", "Bearer $token")
        // The body is parsed as JSON whatever the status code, and use closes the response.
        return http.newCall(request.build()).execute().use { JSONObject(it.body!!.string()) }
    }

    /**
     * A getter, so the key is made by the app's own key maker from the same name and author the
     * shelf book gets in openBookMenu.
     */
    private val bookKey get() = app.container.keys.makeKey("星河旅人", "林遠舟")
    /**
     * The chapter key hashes "t:" plus the normalized title of the shelf book's only chapter;
     * paragraph keys use "p:", so a chapter and a paragraph with the same text get different keys.
     */
    private val chapterKey = ChapterTitleParser.sha1Hex("t:" + ChapterTitleParser.normalizeTitle("第一章 啟航"))

    /** Another reader, [nickname], posts [texts] on the first chapter (on [paragraph] when given). */
    private fun seed(nickname: String, texts: List<String>, paragraph: String? = null): String {
        // Registering returns the token that authorizes this reader's posts below and is handed
        // back for likes.
        val token = api("POST", "/register", JSONObject().put("nickname", nickname).toString()).getString("token")
        for (text in texts) {
            val body = JSONObject().put("book", bookKey).put("chapter", chapterKey).put("content", text)
            // With a paragraph the comment is attached to that paragraph's key as well as the
            // chapter.
            if (paragraph != null) body.put("paragraph", ChapterTitleParser.sha1Hex("p:" + ChapterTitleParser.normalizeTitle(paragraph)))
            api("POST", "/comments", body.toString(), token)
        }
        return token
    }

    /** Each test starts signed out (the circle store outlives a test in this JVM). */
    @After
    fun signOut() = runBlocking { app.container.circle().deleteAccount() }

    /** The status of GET /me on the stand-in for [token]. */
    private fun profileStatus(token: String): Int =
        http.newCall(Request.Builder().url("https://reader-api.example/v1/circle/me").header("Authorization", "Bearer $token").build()).execute().use { it.code }

    /**
     * The token the app stores once signed in; null while signed out, which the last test checks
     * after deletion.
     */
    private fun token(): String? = runBlocking { CircleStores.getCircleStore2(app).data.first()[PreferenceKeys.TOKEN] as String? }

    /** Idles the main looper (Compose's waitUntil alone does not run its posted work) until [done]. */
    private fun until(done: () -> Boolean) {
        // Gives up after twenty seconds with the stored token, the latest toast and a dump of
        // every root in the message.
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out; token ${token()}; toast ${ShadowToast.getTextOfLatestToast()}\n" + dump() }
            // With autoAdvance off the clock never moves by itself, so six frames are pushed each
            // round before waiting for idle.
            if (!compose.mainClock.autoAdvance) frames(6)
            compose.waitForIdle()
            // Polls at most about ten times a second.
            Thread.sleep(100)
        }
    }

    /** Advances Compose's clock by [count] frames, running the main looper after each. */
    private fun frames(count: Int) = repeat(count) { compose.mainClock.advanceTimeByFrame(); shadowOf(Looper.getMainLooper()).idle() }

    private fun waitForText(text: String) = until { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Each root, such as a dialog's, is printed separately.
     */
    private fun dump() = compose.onAllNodes(isRoot()).fetchSemanticsNodes().indices.joinToString("\n") { compose.onAllNodes(isRoot())[it].printToString() }

    /** The stand-in site's first book on the shelf, open in the reader with its menu shown. */
    private fun openBookMenu() {
        runBlocking { SettingsStore.getDataStore(app).edit { it.clear() } } // paged, as the settings start
        // One chapter, with progress at chapter 0 position 0, so the reader opens the chapter the
        // comments are keyed to.
        val book = BookEntity(
            bookId = "b1", name = "星河旅人", author = "林遠舟", coverUrl = null, intro = null, kind = null,
            wordCount = null, latestChapterTitle = null, sourceUrl = "http://novel.example",
            sourceName = "站", totalChapters = 1, durChapterIndex = 0, durChapterPos = 0,
            durChapterTitle = null, inShelf = true, addedAt = 1L, lastReadAt = 0L,
        )
        runBlocking {
            SourceCacheLoader(app.container.sources()).load(File("stubs/site/source.json").readText())
            // The chapter's title is the one chapterKey hashes, so the reader asks for the seeded
            // comments.
            app.container.books().saveBook(book, listOf(Chapter(7, 0, "第一章 啟航", "http://novel.example/book/1/1", false)))
        }
        waitForText("星河旅人")
        compose.onNodeWithText("星河旅人").performClick()
        // Waits for a line of the chapter's text fetched from the site; the tap at the centre then
        // brings up the menu.
        until { compose.onAllNodesWithText("港口的燈一盞盞熄滅。", substring = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onRoot().performTouchInput { click(center) }
        compose.waitForIdle()
    }

    /** The comments of the first chapter as [token]'s reader sees them, newest first. */
    private fun serverComments(token: String?) =
        api("GET", "/comments?order=true&book=$bookKey&chapter=$chapterKey", null, token).getJSONArray("comments").let { list -> (0 until list.length()).map { list.getJSONObject(it) } }

    /** The texts of the comments shown in the sheet, in list order. */
    private fun shownComments() = compose.onAllNodes(hasText(" #$run", substring = true)).fetchSemanticsNodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text }

    /**
     * The comment sheet lists (newest first), sorts by popularity and back, loads more; a blank comment is
     * refused; signed in, a comment is posted;
     * like, report with the reason chosen in the picker (SPAM, the only one the tree names) and block reach the server.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp") // a phone's height: the sheet's input row lies below Robolectric's default 470 px
    fun theCommentSheetListsSortsLoadsMorePostsLikesReportsAndBlocks() {
        // 21 comments from one reader, more than the sheet's first page holds, since 留言 1 only
        // shows after loading more.
        seed("路人", (1..21).map { "留言 $it #$run" })
        runBlocking { app.container.circle().create("讀書人") } // signed in (the nickname test does it through the Me screen)
        val fan = seed("書蟲", emptyList())
        // A second reader likes comment 3, which is what moves it to the top of the popular order.
        api("POST", "/comments/${serverComments(null).first { it.getString("content") == "留言 3 #$run" }.getLong("id")}/like", "{}", fan)
        openBookMenu()
        compose.onNodeWithText("評論").performClick()
        // Newest first, so the last one posted, 21, leads.
        until { shownComments().firstOrNull() == "留言 21 #$run" }
        compose.onNodeWithText("熱門").performClick()
        until { shownComments().firstOrNull() == "留言 3 #$run" }
        compose.onNodeWithText("最新").performClick()
        until { shownComments().firstOrNull() == "留言 21 #$run" }
        val list = compose.onNode(hasScrollToIndexAction())
        // Scrolls to the last row, where the load-more button is.
        list.performScrollToIndex(list.fetchSemanticsNode().config[SemanticsProperties.CollectionInfo].rowCount - 1)
        compose.onNodeWithText("載入更多").performClick()
        until { "留言 1 #$run" in shownComments() }
        compose.onNodeWithText("載入更多").assertDoesNotExist() // the last page has no cursor
        list.performScrollToIndex(0)

        // Whitespace alone leaves the send button disabled.
        compose.onNode(hasSetTextAction()).performTextInput("   ")
        compose.onNodeWithText("送出").assertIsNotEnabled()
        compose.onNode(hasSetTextAction()).performTextReplacement("這章很好看 #$run")
        compose.onNodeWithText("送出").performClick()
        // Scrolls back to the top on every poll, since the new comment enters at index 0.
        until { list.performScrollToIndex(0); shownComments().firstOrNull() == "這章很好看 #$run" }
        // The server stores the comment under the nickname created at the start of the test.
        assertEquals("讀書人", serverComments(null).first { it.getString("content") == "這章很好看 #$run" }.getString("nickname"))

        // The second like button belongs to the second row, 留言 21, below the new comment.
        compose.onAllNodesWithContentDescription("讚")[1].performClick()
        until { serverComments(token()).first { it.getString("content") == "留言 21 #$run" }.getBoolean("liked") }
        compose.onAllNodesWithContentDescription("更多")[1].performClick()
        // The reports the app sends, with the stand-in's reply.
        val reports = mutableListOf<String>()
        val circleApi = app.container.circle().api
        // Wraps the app's own circle client so every /report request is recorded as the reply's
        // status and the request's body.
        circleApi.client = circleApi.client!!.newBuilder().addInterceptor { chain ->
            val request = chain.request()
            chain.proceed(request).also { if (request.url.encodedPath.endsWith("/report")) reports += "${it.code} " + Buffer().also { request.body!!.writeTo(it) }.readUtf8() }
        }.build()
        compose.onNodeWithText("檢舉").performClick()
        compose.onNodeWithText("檢舉評論").assertExists()
        compose.onNode(isSelectable() and hasAnySibling(hasText("SPAM"))).performClick() // the picker lists ReportReason's reasons
        // The second send button is the report dialog's; the sheet's own is also on screen.
        compose.onAllNodesWithText("送出")[1].performClick()
        until { compose.onAllNodesWithText("檢舉評論").fetchSemanticsNodes().isEmpty() && reports.isNotEmpty() }
        // Exactly one report was sent, accepted with 200, and its body holds only the reason.
        assertEquals(listOf("200 {\"reason\":\"SPAM\"}"), reports)
        compose.onAllNodesWithContentDescription("更多")[1].performClick()
        compose.onNodeWithText("封鎖此使用者").performClick()
        compose.onNodeWithText("封鎖").performClick()
        // Blocking 路人 removes all 21 of their comments from the sheet, leaving this reader's own.
        until { shownComments() == listOf("這章很好看 #$run") }
        // The server also leaves out the blocked reader's comments for this token.
        assertEquals(listOf("這章很好看 #$run"), serverComments(token()).map { it.getString("content") }.filter { it.endsWith(" #$run") })
    }

    /** Signed out, submitting first asks for a nickname (with the agreement box and the guidelines), then posts. */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun signedOutSubmittingAsksForANicknameFirst() {
        // No account is created here, so sending has to go through the nickname dialog.
        openBookMenu()
        compose.onNodeWithText("評論").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("第一次留言 #$run")
        // The sheet's and the dialog's text fields are both focused under Robolectric and never let Compose's
        // clock idle: from here until() advances it by hand.
        compose.mainClock.autoAdvance = false
        compose.onNodeWithText("送出").performClick()
        waitForText("我已閱讀並同意")
        // Opens the text behind the escaped label and waits for a line of it, then closes it with
        // its button and waits until it is gone before filling in the nickname.
        compose.onNodeWithText("\u66f8\u5708\u793e\u7fa4\u898f\u7bc4").performClick()
        waitForText("\u53cb\u5584\u8a0e\u8ad6")
        compose.onNodeWithText("\u6211\u77e5\u9053\u4e86").performClick()
        until { compose.onAllNodesWithText("\u53cb\u5584\u8a0e\u8ad6").fetchSemanticsNodes().isEmpty() }
        // The second text field is the dialog's nickname field; the first is the sheet's comment
        // field.
        compose.onAllNodes(hasSetTextAction())[1].performSemanticsAction(SemanticsActions.SetText) { it(AnnotatedString("新讀者")) }
        compose.onNode(isToggleable() and hasAnySibling(hasText("我已閱讀並同意"))).performClick()
        frames(30) // the box's animation runs its course before the next wait for idle
        compose.onAllNodesWithText("送出")[1].performClick()
        // The comment reaches the server only after the dialog, posted under the new nickname.
        until { serverComments(null).any { it.getString("content") == "第一次留言 #$run" && it.getString("nickname") == "新讀者" } }
    }

    /** The reader shows the chapter's and each paragraph's comment counts from the API. */
    @Test
    @Config(qualifiers = "w360dp-h760dp") // the menu leaves the page's centre free for the tap that closes it
    fun theReaderShowsChapterAndParagraphCommentCounts() {
        seed("路人", listOf("好章 #$run", "再看一次 #$run"))
        seed("書蟲", listOf("這句好 #$run", "同感 #$run", "+1 #$run"), paragraph = "港口的燈一盞盞熄滅。")
        openBookMenu()
        compose.onRoot().performTouchInput { click(center) } // the menu closes
        // The expected counts come from the API itself, so comments kept from earlier runs on the
        // same keys are counted too.
        val counts = api("GET", "/counts?book=$bookKey&chapter=$chapterKey", null)
        val paragraph = ChapterTitleParser.sha1Hex("p:" + ChapterTitleParser.normalizeTitle("港口的燈一盞盞熄滅。"))
        val chapterCount = "本章評論（${counts.getInt("chapter")}）"
        // The paragraph line as the reader shows it, the count after three spaces and followed by
        // one more.
        val paragraphCount = "港口的燈一盞盞熄滅。   ${counts.getJSONObject("paragraphs").getInt(paragraph)} "
        waitForText(chapterCount)
        waitForText(paragraphCount)
        // The scroll view shows them too; the chapter's count at its end opens its comments.
        compose.onRoot().performTouchInput { click(center) }
        compose.onNodeWithText("\u4e0a\u4e0b\u6372\u52d5").performClick()
        until { compose.onAllNodesWithText("\u5de6\u53f3\u7ffb\u9801").fetchSemanticsNodes().isNotEmpty() } // stored before the menu goes
        compose.onRoot().performTouchInput { click(center) }
        until { compose.onAllNodesWithText("\u5de6\u53f3\u7ffb\u9801").fetchSemanticsNodes().isEmpty() } // the menu closes
        // Waits until the scrollable list of the scroll view is present before looking in it.
        until { compose.onAllNodes(hasScrollToIndexAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(paragraphCount, substring = true).assertExists()
        // The chapter count sits at the end of the list, so it is scrolled into view before the
        // tap that opens the chapter's comments.
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(chapterCount))
        compose.onNodeWithText(chapterCount).performClick()
        until { compose.onAllNodesWithText("好章 #$run").fetchSemanticsNodes().isNotEmpty() }
    }

    /** Signed in, a chapter problem report goes to the API (not to another app). */
    @Test
    fun aSignedInChapterReportIsSentToTheApi() {
        runBlocking { app.container.circle().create("讀書人") }
        openBookMenu()
        compose.onNodeWithText("回報").performClick()
        compose.onNodeWithText("亂碼或排版錯誤").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("第二段重複了")
        compose.onNodeWithText("送出").performClick()
        // Waits for any toast, then checks its text.
        until { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("\u5df2\u9001\u51fa\u56de\u5831\uff0c\u8b1d\u8b1d\u4f60", ShadowToast.getTextOfLatestToast())
        // No activity was started, so the report did not leave the app through another app.
        assertEquals(null, shadowOf(compose.activity).nextStartedActivity)
    }

    /** The Me screen sets the nickname (with the agreement box), changes it and deletes the account. */
    @Test
    fun nicknameIsSetChangedAndTheAccountDeleted() {
        compose.waitForIdle()
        // The first node labelled 我的 is the one tapped.
        compose.onAllNodesWithText("我的")[0].performClick()
        compose.onNodeWithText("\u8a2d\u5b9a\u66b1\u7a31").performScrollTo().performClick()
        compose.onNode(hasSetTextAction()).performTextReplacement("讀書人")
        compose.onNode(isToggleable() and hasAnySibling(hasText("我已閱讀並同意"))).performClick()
        compose.onNodeWithText("送出").performClick()
        waitForText("\u66b1\u7a31\uff1a讀書人")
        val token = token()!!
        assertEquals(200, profileStatus(token))

        // Tapping the nickname line opens the dialog for changing it.
        compose.onNodeWithText("\u66b1\u7a31\uff1a讀書人").performClick()
        compose.onNodeWithText("修改暱稱").assertExists()
        compose.onNode(hasSetTextAction()).performTextReplacement("夜讀人")
        compose.onNodeWithText("送出").performClick()
        waitForText("\u66b1\u7a31\uff1a夜讀人")

        compose.onNodeWithText("\u522a\u9664\u66f8\u5708\u5e33\u865f").performScrollTo().performClick()
        compose.onNodeWithText("刪除").performClick()
        waitForText("\u8a2d\u5b9a\u66b1\u7a31")
        assertEquals(null, token())
        assertEquals(401, profileStatus(token))
    }
}
