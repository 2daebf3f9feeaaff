package app.reader2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.speech.tts.TextToSpeech
import androidx.compose.ui.test.click
import androidx.compose.ui.test.center
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import java.io.File
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowTextToSpeech
import tw.pelrira.reader.MainActivity
import tw.pelrira.reader.data.tts.TtsService

@RunWith(RobolectricTestRunner::class)
class ReadAloudTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /** TT1: "listen" in the reader starts the read-aloud service and speaks the chapter, paragraph by paragraph. */
    @Test
    fun listenStartsTheServiceAndSpeaksTheChapterInOrder() {
        val text = "第一章 出發\n" + "他們在黎明前出發，沿著河走了很久。\n".repeat(30)
        val file = File(compose.activity.cacheDir, "星河旅人.txt").apply { writeText(text) }
        compose.onNodeWithContentDescription("匯入 TXT 或 EPUB").performClick()
        val activity = shadowOf(compose.activity)
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        compose.waitUntil(20_000) { compose.onAllNodesWithText("第一章 出發").fetchSemanticsNodes().isNotEmpty() }

        shadowOf(compose.activity.application).grantPermissions("android.permission.POST_NOTIFICATIONS")
        ShadowTextToSpeech.addLanguageAvailability(Locale.TAIWAN)
        compose.onRoot().performTouchInput { click(center) }
        compose.onAllNodesWithText("聽書")[0].performClick()
        compose.waitForIdle()
        val engine = ShadowTextToSpeech.getLastTextToSpeechInstance()
        shadowOf(engine).onInitListener.onInit(TextToSpeech.SUCCESS)
        ShadowLooper.idleMainLooper()
        compose.waitForIdle()

        val service = shadowOf(compose.activity.application).nextStartedService
        assertEquals(TtsService::class.java.name, service.component!!.className)
        val spoken = shadowOf(engine).spokenTextList
        assertEquals(listOf("第一章 出發", "他們在黎明前出發，沿著河走了很久。"), spoken.take(2))
    }
}
