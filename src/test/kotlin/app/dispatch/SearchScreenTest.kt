/*
 * Robolectric UI tests that start from the main activity and drive the search screen end to end.
 * Each test imports one or more book sources built from stubs/site/source.json, opens search,
 * types a keyword and waits for texts to appear in the semantics tree. Sources, settings and
 * search history are reached through the application's container, so tests can set up and check
 * data directly beside the UI.
 */
package app.dispatch

import tw.pelrira.reader.until
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.booksource2.SettingsUpdater
import app.booksource2.SourceCacheLoader
import app.booksource2.sourceDataStore
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.pelrira.reader.MainActivity
import tw.pelrira.reader.PocketApp

/** SE1-SE6 from the app's start, against the stand-in site (stubs/hosts.sh start). */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()
    /**
     * This is the same container the activity's app uses, so sources loaded here are the ones the
     * screen searches.
     */
    private val container = ApplicationProvider.getApplicationContext<PocketApp>().container

    /** Imports sources through the app's text import: stubs/site/source.json under another url/name/searchUrl. */
    private fun importSources(vararg sources: Triple<String, String, String?>) = runBlocking {
        // Each triple yields a copy of the file with the url literal and site name replaced. When
        // the third value is not null, the search path template is replaced too. The copies are
        // joined with commas inside square brackets and loaded in one call.
        val text = File("stubs/site/source.json").readText()
        val all = sources.joinToString(",", "[", "]") { (url, name, searchUrl) ->
            val one = text.replace("\"http://novel.example\"", "\"$url\"").replace("Stand-in novel site", name)
            if (searchUrl == null) one else one.replace("/api/search?key={{key}}&page={{page}}", searchUrl)
        }
        SourceCacheLoader(container.sources()).load(all)
    }

    private fun search(keyword: String) {
        compose.onNode(hasSetTextAction()).performTextInput(keyword)
        // Types into the single text field (onNode fails if several nodes take text input), then
        // clicks the first node labelled 搜尋.
        compose.onAllNodesWithText("搜尋")[0].performClick()
    }


    /**
     * Polls the unmerged tree so texts inside merged nodes still count; substring allows matching
     * part of a longer line.
     */
    private fun waitForText(text: String, substring: Boolean = false) =
        compose.until { compose.onAllNodesWithText(text, substring, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Clicks the last of the nodes labelled 搜尋.
     */
    private fun openSearch() = compose.onAllNodesWithText("搜尋").let { it[it.fetchSemanticsNodes().size - 1] }.performClick()

    @Test
    fun se1SearchesEveryEnabledSourceAndGroupsTheSameBook() {
        importSources(Triple("http://novel.example", "first", null))
        // the second source's results carry no author: each joins the group of its name
        val noAuthor = File("stubs/site/source.json").readText().replace("\"http://novel.example\"", "\"http://novel.example/m\"")
        // Loaded directly rather than through importSources, so that the author rule can be
        // emptied.
        runBlocking { SourceCacheLoader(container.sources()).load(noAuthor.replace("\"\$.author\"", "\"\"")) }
        openSearch()
        search("星河")
        // done/total counts, the number of groups, and each book found on both sources
        waitForText("\u641c\u5c0b\u5b8c\u6210\uff1a2\uff0f2\uff0c\u627e\u5230 2 \u672c")
        compose.onNodeWithText("林遠舟．科幻,冒險．2 個來源").assertExists()
        compose.onNodeWithText("沈聽雨．歷史．2 個來源").assertExists()
        // the keyword went into the search history (SE4's chips)
        assertEquals("星河", runBlocking { container.sourceSettings.searchHistory.first() }.first())
    }

    @Test
    fun se2CancelStopsARunningSearch() {
        // a source whose search takes ~3 s (a script before its url)
        val slow = "<js>var t = new Date().getTime(); while (new Date().getTime() - t < 3000) {} '/api/search?key=' + key</js>"
        importSources(Triple("http://novel.example/slow", "slow", slow))
        openSearch()
        search("星河")
        waitForText("\u641c\u5c0b\u4e2d\uff1a0\uff0f1", substring = true)
        compose.onNodeWithText("取消").performClick()
        waitForText("\u641c\u5c0b\u5b8c\u6210\uff1a0\uff0f1", substring = true)
        // Sleeps past the script's 3000 ms busy loop, so a result that arrived late would already
        // be shown before the checks below.
        Thread.sleep(4_000)
        compose.waitForIdle()
        compose.onNodeWithText("\u627e\u4e0d\u5230\u76f8\u95dc\u66f8\u7c4d", substring = true).assertExists()
        compose.onNodeWithText("星河旅人").assertDoesNotExist()
    }

    @Test
    fun se3TheSwitchAlsoSearchesTheSimplifiedKeyword() {
        // a site that answers simplified keywords only (the stand-in's data is traditional)
        val simplifiedOnly = "<js>'/api/search?key=' + (key == '纪元' ? '紀元' : '')</js>"
        // With the switch off, the traditional keyword 紀元 reaches this source as an empty key;
        // only the simplified keyword is mapped back to 紀元 and returns results.
        importSources(Triple("http://novel.example/s", "simplified", simplifiedOnly))
        openSearch()
        compose.onNodeWithText("\u540c\u6642\u4ee5\u7c21\u9ad4\u95dc\u9375\u5b57\u641c\u5c0b").performClick()
        // Waits for the stored setting, not only the UI, before checking the toggle.
        compose.until { container.settingsFlow.value.searchSimplified }
        compose.onNode(isToggleable()).assertIsOn()
        search("紀元")
        waitForText("星河紀元")
    }

    @Test
    fun se4HistoryChipsSearchAgainAndClear() {
        importSources(Triple("http://novel.example", "first", null))
        openSearch()
        // the history store as a search records it (SettingsUpdater mode 1)
        fun record(query: String) = runBlocking {
            @Suppress("UNCHECKED_CAST")
            container.sourceSettings.app.sourceDataStore.edit(SettingsUpdater(query, null, 1) as suspend (MutablePreferences) -> Unit)
        }
        // Writes straight to the data store while the search screen is open, so the screen has to
        // follow the store's changes.
        record("星河")
        waitForText("\u641c\u5c0b\u6b77\u53f2")
        compose.onNodeWithText("清除").performClick()
        waitForText("\u8f38\u5165\u66f8\u540d\u6216\u4f5c\u8005\u958b\u59cb\u641c\u5c0b")
        compose.onNodeWithText("星河").assertDoesNotExist()
        // an empty query is ignored: the prompt stays
        compose.onAllNodesWithText("搜尋")[0].performClick()
        compose.onNodeWithText("\u8f38\u5165\u66f8\u540d\u6216\u4f5c\u8005\u958b\u59cb\u641c\u5c0b").assertExists()
        record("山居")
        waitForText("山居")
        // Tapping the recorded chip must run a search, which is confirmed by the result title the
        // test waits for.
        compose.onNodeWithText("山居").performClick()
        waitForText("山居筆記")
    }

    @Test
    fun se5ATappedResultOpensItsDetail() {
        importSources(Triple("http://novel.example", "first", null))
        openSearch()
        search("山居")
        waitForText("山居筆記")
        compose.onNodeWithText("山居筆記").performClick()
        waitForText("書籍詳情")
        waitForText("開始閱讀")
        compose.onNodeWithText("林遠舟").assertExists()
    }

    @Test
    fun se6WithNoSourceEnabledTheEmptyStateSendsToSources() {
        importSources(Triple("http://novel.example", "first", null))
        // Disables the only imported source, so the search runs with none enabled.
        runBlocking { container.sources().updateSource("http://novel.example", false) }
        openSearch()
        search("星河")
        waitForText("\u6c92\u6709\u555f\u7528\u7684\u66f8\u6e90", substring = true)
        // Clicks the first of possibly several nodes labelled 書源.
        compose.onAllNodesWithText("書源")[0].performClick()
        // the Sources screen lists the disabled source
        waitForText("first")
    }
}
