package app.circle

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.pelrira.reader.MainActivity
import tw.pelrira.reader.PocketApp

/** The book circle (C1, C2, M5, R10) from MainActivity, against the comments API stand-in. */
@RunWith(RobolectricTestRunner::class)
class CircleTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()
    private val app = ApplicationProvider.getApplicationContext<PocketApp>()
    private val http = OkHttpClient()

    /** The status of GET /me on the stand-in for [token]. */
    private fun profileStatus(token: String): Int =
        http.newCall(Request.Builder().url("https://reader-api.example/v1/circle/me").header("Authorization", "Bearer $token").build()).execute().use { it.code }

    private fun token(): String? = runBlocking { CircleStores.getCircleStore2(app).data.first()[PreferenceKeys.TOKEN] as String? }

    /** Idles the main looper (Compose's waitUntil alone does not run its posted work) until [done]. */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out; token ${token()}; toast ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}\n" + dump() }
            compose.waitForIdle()
            Thread.sleep(100)
        }
    }

    private fun waitForText(text: String) = until { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun dump() = compose.onAllNodes(isRoot()).fetchSemanticsNodes().indices.joinToString("\n") { compose.onAllNodes(isRoot())[it].printToString() }

    /** M5: the Me screen sets the nickname (with the agreement box), changes it and deletes the account. */
    @Test
    fun m5NicknameIsSetChangedAndTheAccountDeleted() {
        compose.waitForIdle()
        compose.onAllNodesWithText("我的")[0].performClick()
        compose.onNodeWithText("\u8a2d\u5b9a\u66b1\u7a31").performScrollTo().performClick()
        compose.onNode(hasSetTextAction()).performTextReplacement("讀書人")
        compose.onNode(isToggleable() and hasAnySibling(hasText("我已閱讀並同意"))).performClick()
        compose.onNodeWithText("送出").performClick()
        waitForText("\u66b1\u7a31\uff1a讀書人")
        val token = token()!!
        assertEquals(200, profileStatus(token))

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
