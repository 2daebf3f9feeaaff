/*
 * Drives the sources tab (書源) of MainActivity. Sources are written first through SourceCacheLoader
 * or syncOfficialSources. The tests then filter, toggle, delete and import sources through the UI
 * and check both the toasts and the stored rows. Two tests check the signed feed: one through the
 * sync button, one by calling feedManager.verifyBundle directly. card excludes editable nodes, so
 * the search field holding the same text is never counted as a card.
 */
package app.sync

import tw.pelrira.reader.until
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.booksource2.SourceCacheLoader
import app.booksource2.syncOfficialSources
import app.feed.FeedException
import java.io.File
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.Signature
import java.util.Base64
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import tw.pelrira.reader.MainActivity
import tw.pelrira.reader.PocketApp

/** The sources screen (bottom bar 書源), jobs SO1-SO6, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class SourcesScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()
    /**
     * A getter, so each use reads the container from the application anew.
     */
    private val container get() = ApplicationProvider.getApplicationContext<PocketApp>().container

    /**
     * Builds the JSON of one source. The group is a comma-separated list of tags, and {{key}} in
     * the search URL is where the keyword goes.
     */
    private fun source(url: String, name: String, group: String = "") =
        """{"bookSourceUrl":"$url","bookSourceName":"$name","bookSourceGroup":"$group","searchUrl":"/s?k={{key}}","ruleSearch":{"bookList":"li"}}"""

    /** The given sources, added through the app's own importer, then the sources tab with a card each stored source. */
    private fun openWith(vararg json: String) {
        runBlocking { json.forEach { SourceCacheLoader(container.sources()).load(it) } }
        compose.onAllNodesWithText("書源").onFirst().performClick()
        val stored = runBlocking { container.sources().dao.listAll().size }
        // Each card has one switch, so the tab is ready once the number of toggleable nodes equals
        // the number of stored sources.
        compose.until { compose.onAllNodes(isToggleable()).fetchSemanticsNodes().size == stored }
    }


    private fun toast(text: String) {
        // The wait's timeout is swallowed, so a missing toast fails in assertEquals with the last
        // toast's actual text.
        runCatching { compose.until { ShadowToast.getTextOfLatestToast() == text } }
        assertEquals(text, ShadowToast.getTextOfLatestToast())
    }

    private fun card(text: String) = compose.onNode(hasText(text) and !hasSetTextAction())

    private fun shown(text: String) = compose.until { runCatching { card(text).assertExists() }.isSuccess }

    /**
     * The first text field is the search box; it is cleared before typing so queries do not pile
     * up.
     */
    private fun search(text: String) = compose.onAllNodes(hasSetTextAction()).onFirst().run { performTextClearance(); performTextInput(text) }

    @Test
    fun so1_listsSourcesWithTheirBadgeAndFiltersByNameUrlGroupAndTag() {
        // 甲站 arrives as an official source and 乙站 through the importer, so both the 官方 and the 自訂
        // badges should show.
        runBlocking { container.sources().syncOfficialSources(listOf(source("http://a.example", "甲站", "小說")), false) }
        openWith(source("http://b.example", "乙站", "漫畫,測試"))
        compose.onNodeWithText("官方").assertExists()
        compose.onNodeWithText("自訂").assertExists()
        // The three queries match 乙站 by its name, by part of its URL and by a tag from its group.
        for (query in listOf("乙站", "b.example", "測試")) {
            search(query)
            card("甲站").assertDoesNotExist()
            card("乙站").assertExists()
        }
        compose.onNodeWithContentDescription("清除").performClick()
        // Tapping the 小說 group chip must leave only 甲站.
        compose.onAllNodesWithText("小說").onFirst().performClick()
        card("乙站").assertDoesNotExist()
        card("甲站").assertExists()
    }

    @Test
    fun so2_syncShowsTheFeedRefusedByTheSignatureCheck() {
        // Waits for a first finished sync and keeps its time, so that a later sync can be told
        // apart from it.
        val before = runBlocking { container.sourceSettings.feedState.first { it.syncedAt > 0L }.syncedAt }
        compose.onAllNodesWithText("書源").onFirst().performClick()
        compose.onNodeWithContentDescription("同步官方書源").performClick()
        compose.until { runBlocking { container.sourceSettings.feedState.first().syncedAt } > before }
        // The status line must show zero official sources and the signature failure as the reason.
        shown("官方書源 0 個・上次同步失敗：書源簽章驗證失敗")
    }

    @Test
    fun so2_aManifestSignedWithTheGivenKeyIsReadAndEachPackMustMatchItsHash() {
        // A fresh 256-bit EC key pair is made, so only a manifest signed here can pass the check.
        val keys = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()
        val pack = source("http://a.example", "甲站").toByteArray()
        // The pack's SHA-256 is written as lowercase hex, as the manifest records it.
        val hash = MessageDigest.getInstance("SHA-256").digest(pack).joinToString("") { "%02x".format(it) }
        val manifest = """{"version":3,"timestamp":5,"note":"x","packs":[{"id":"official","path":"packs/official.json","sha256":"$hash"}]}""".toByteArray()
        val signature = Signature.getInstance("SHA256withECDSA").run { initSign(keys.private); update(manifest); sign() }
        // The signature is stored Base64-encoded. The lambda maps each path to its bytes, and
        // getValue throws for any path not in the map.
        val files = mutableMapOf("manifest.json" to manifest, "manifest.json.sig" to Base64.getEncoder().encode(signature), "packs/official.json" to pack)
        val bundle = container.feedManager.verifyBundle(keys.public) { files.getValue(it) }
        assertEquals(listOf(3L, 5L), listOf(bundle.manifest.version, bundle.manifest.timestamp))
        assertEquals(listOf("official"), bundle.packs.keys.toList())
        // Appending one byte changes the pack's hash. The refusal must then name the pack's id.
        files["packs/official.json"] = pack + 32
        val refused = assertThrows(FeedException::class.java) { container.feedManager.verifyBundle(keys.public) { files.getValue(it) } }
        assertEquals("書源檔案驗證失敗：official", refused.message)
    }

    @Test
    fun so3_importsFromAUrlTheClipboardAndAFileWithTheSummary() {
        compose.onAllNodesWithText("書源").onFirst().performClick()
        compose.onNodeWithContentDescription("匯入書源").performClick()
        compose.onNodeWithText("從網址匯入").performClick()
        // The last text field is the dialog's URL field; the first is the search box.
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("http://novel.example/source.json")
        compose.onNodeWithText("匯入").performClick()
        toast("新增 1 個、更新 0 個書源")
        shown("Stand-in novel site")

        val clipboard = compose.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The first item has the URL of the source already imported, so it counts as an update
        // under a new name. The second item has only a name and is skipped as unparsable.
        clipboard.setPrimaryClip(ClipData.newPlainText("sources", "[" + source("http://novel.example", "新名稱") + """,{"bookSourceName":"壞的"}]"""))
        compose.onNodeWithContentDescription("匯入書源").performClick()
        compose.onNodeWithText("從剪貼簿匯入").performClick()
        toast("新增 0 個、更新 1 個書源，略過 1 個無法解析的項目")
        shown("新名稱")

        val file = File.createTempFile("sources", ".json").apply { writeText(source("http://b.example", "乙站")) }
        compose.onNodeWithContentDescription("匯入書源").performClick()
        compose.onNodeWithText("從檔案匯入").performClick()
        val activity = shadowOf(compose.activity)
        val picker = activity.nextStartedActivityForResult
        // The file import must open the system document picker; its result is handed back here
        // with the file's Uri.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        activity.receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        toast("新增 1 個、更新 0 個書源")
        shown("乙站")

        compose.onNodeWithContentDescription("匯入書源").performClick()
        compose.onNodeWithText("從檔案匯入").performClick()
        // A path that does not exist must produce the failure toast asserted below.
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(file.path + ".gone"))))
        toast("匯入失敗：無法連線到書源網站")
    }

    @Test
    fun so4_enablesAndDisablesOneSourceAndAllFilteredSources() {
        openWith(source("http://a.example", "甲站"), source("http://b.example", "乙站"))
        // The switches are looked up again on each use. Index 0 is 甲站 and index 1 is 乙站.
        val switches = compose.onAllNodes(isToggleable())
        search("b.example")
        compose.onNodeWithContentDescription("更多").performClick()
        // Bulk disable acts only on the filtered list. With only 乙站 matching, 甲站 must still be on
        // once the filter is cleared.
        compose.onNodeWithText("全部停用（目前篩選）").performClick()
        search("")
        compose.until { runCatching { switches[1].assertIsOff() }.isSuccess }
        switches[0].assertIsOn()
        compose.onNodeWithContentDescription("更多").performClick()
        compose.onNodeWithText("全部啟用（目前篩選）").performClick()
        compose.until { runCatching { switches[1].assertIsOn() }.isSuccess }
        switches[0].performClick()
        compose.until { runCatching { switches[0].assertIsOff() }.isSuccess }
        // Tapping a single switch must reach the stored row, not just the screen.
        assertEquals(false, runBlocking { container.sources().getSource("http://a.example")!!.enabled })
    }

    @Test
    fun so5_deletesASourceAfterTheConfirmDialog() {
        openWith(source("http://a.example", "甲站"))
        compose.onNodeWithContentDescription("刪除").performClick()
        compose.onNodeWithText("刪除書源").assertExists()
        // Deleting needs a second tap in the confirm dialog; the last node with the text 刪除 is the
        // one tapped.
        compose.onAllNodesWithText("刪除").onLast().performClick()
        shown("尚無書源\n請由右上角匯入，或還原預設書源")
        assertEquals(null, runBlocking { container.sources().getSource("http://a.example") })
    }

    @Test
    fun so6_restoringTheDefaultsIsRefusedWithoutAVerifiedBundle() {
        compose.onAllNodesWithText("書源").onFirst().performClick()
        compose.onNodeWithContentDescription("更多").performClick()
        // Restoring the defaults also asks for confirmation (還原). Without a bundle built into the
        // app, it must end in the failure toast.
        compose.onAllNodesWithText("還原預設書源").onLast().performClick()
        compose.onNodeWithText("還原").performClick()
        toast("匯入失敗：找不到內建書源")
    }
}
