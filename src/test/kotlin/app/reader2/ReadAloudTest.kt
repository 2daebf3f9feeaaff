package app.reader2

import tw.pelrira.reader.until
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.speech.tts.TextToSpeech
import androidx.compose.ui.test.click
import androidx.compose.ui.test.center
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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

    private val NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS"

    // body lines are longer than 40 characters: shorter ones are taken for chapter headings
    private val one = (1..12).map { "第 $it 段，他們在黎明前出發，沿著河走了很久，一路上沒有人說話，只聽見水聲和風聲在耳邊響著。" }
    private val two = (1..3).map { "渡河第 $it 段，河水很急，船夫說要等到午後才能過河，於是大家坐在岸邊的石頭上，看著對岸的山。" }


    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun described(description: String) =
        compose.onAllNodesWithContentDescription(description).fetchSemanticsNodes().isNotEmpty()

    private fun tap(description: String) = compose.onNodeWithContentDescription(description).performClick()

    /** Imports the two-chapter book through the shelf's picker and taps "listen" in its reader. */
    private fun listen(granted: Boolean = true) {
        // Chapter one has 12 paragraphs and chapter two has 3.
        val text = "第一章 出發\n" + one.joinToString("\n") + "\n第二章 渡河\n" + two.joinToString("\n")
        val file = File(compose.activity.cacheDir, "星河旅人.txt").apply { writeText(text) }
        compose.onNodeWithContentDescription("匯入 TXT 或 EPUB").performClick()
        val activity = shadowOf(compose.activity)
        // Answers the picker's intent with the file's uri, as if it were chosen.
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        compose.until { shown(one[0]) }
        // With the permission granted beforehand, tapping listen prompts for nothing.
        if (granted) shadowOf(compose.activity.application).grantPermissions(NOTIFICATIONS)
        // The shadow engine reports Locale.TAIWAN as available.
        ShadowTextToSpeech.addLanguageAvailability(Locale.TAIWAN)
        compose.onRoot().performTouchInput { click(center) }
        compose.onAllNodesWithText("聽書")[0].performClick()
        compose.waitForIdle()
    }

    /** The engine of Robolectric's TextToSpeech, started (onInit is not called by the shadow). */
    private fun engine(): ShadowTextToSpeech =
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).apply { onInitListener.onInit(TextToSpeech.SUCCESS) }

    /**
     * Starts the engine and keeps it on each paragraph it is given, as a real engine is while it
     * speaks: the shadow reports every utterance done at once, so its events are not handed back.
     */
    private fun engineStillSpeaking(): ShadowTextToSpeech {
        val tts = engine()
        // Runs main-looper tasks one at a time until the app has registered its listener.
        while (tts.utteranceProgressListener == null) shadowOf(Looper.getMainLooper()).runOneTask()
        ShadowTextToSpeech.getLastTextToSpeechInstance().setOnUtteranceProgressListener(null)
        compose.waitForIdle()
        return tts
    }

    /** TT1: "listen" in the reader asks for the notification permission, starts the read-aloud service and speaks the book, paragraph by paragraph. */
    @Test
    fun listenStartsTheServiceAndSpeaksTheChapterInOrder() {
        listen(granted = false)
        val ask = shadowOf(compose.activity).lastRequestedPermission
        // Without the permission, listen asks for the notification permission only.
        assertEquals(listOf(NOTIFICATIONS), ask.requestedPermissions.toList())
        shadowOf(compose.activity.application).grantPermissions(NOTIFICATIONS)
        // Delivers the user's grant to the activity.
        compose.activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        compose.waitForIdle()
        val tts = engine()
        ShadowLooper.idleMainLooper()
        // Waits until at least all 15 paragraphs have been spoken.
        compose.until { tts.spokenTextList.size >= one.size + two.size }

        val service = shadowOf(compose.activity.application).nextStartedService
        assertEquals(TtsService::class.java.name, service.component!!.className)
        // Every body paragraph contains 段, so the filter drops any other spoken text.
        assertEquals(one + two, tts.spokenTextList.filter { "段" in it })
    }

    /** TT1: the panel's pause, play, next and previous paragraph, and stop. */
    @Test
    fun panelPausesResumesSkipsAndStops() {
        listen()
        val tts = engineStillSpeaking()
        tap("暫停")
        tap("播放")
        tap("下一段")
        tap("下一段")
        tap("上一段")
        // Play speaks the paused paragraph again from its start: one[0] twice, then next, next,
        // and previous.
        assertEquals(listOf(one[0], one[0], one[1], one[2], one[1]), tts.spokenTextList)
        tap("暫停")
        // Next while paused moves to one[2] without speaking, and play then speaks it, for 6
        // entries.
        tap("下一段")
        tap("播放")
        tap("停止聽書")
        compose.until { !described("停止聽書") }
        assertEquals(one[2], tts.spokenTextList.last())
        assertEquals(6, tts.spokenTextList.size)
    }

    /** TT1: reading asks for the audio focus; another app taking it pauses the reading, its return resumes it. */
    @Test
    fun anotherAppTakingTheAudioFocusPausesUntilItComesBack() {
        listen()
        val tts = engineStillSpeaking()
        val audio = shadowOf(compose.activity.getSystemService(AudioManager::class.java))
        val focus = audio.lastAudioFocusRequest.listener
        // A transient loss pauses. On gain one[0] is spoken again, giving two entries.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
        compose.until { described("播放") }
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
        compose.until { tts.spokenTextList.size == 2 }
        assertEquals(listOf(one[0], one[0]), tts.spokenTextList)
        assertTrue(described("暫停"))
    }

    /** TT1: the speed chosen in the panel is the engine's speech rate, from the paragraph being read. */
    @Test
    fun speedChoiceSetsTheEngineRate() {
        listen()
        val tts = engineStillSpeaking()
        // Opens the speed choices; the current paragraph is spoken again at the new rate.
        compose.onNodeWithText("1 倍").performClick()
        compose.onNodeWithText("1.5 倍").performClick()
        compose.until { shown("1.5 倍") }
        val params = TextToSpeech::class.java.getDeclaredField("mParams").apply { isAccessible = true }
        assertEquals(listOf(one[0], one[0]), tts.spokenTextList)
        // The rate in the private mParams bundle is the speed × 100, so 1.5 gives 150.
        assertEquals(150, (params.get(ShadowTextToSpeech.getLastTextToSpeechInstance()) as Bundle).getInt(TextToSpeech.Engine.KEY_PARAM_RATE))
    }

    /** TT1: the sleep timer stops the reading after its minutes, or at the chapter's end. */
    @Test
    fun sleepTimerStopsAfterItsMinutesOrAtTheChapterEnd() {
        listen()
        val tts = engineStillSpeaking()
        compose.onNodeWithText("定時").performClick()
        compose.onNodeWithText("15 分鐘").performClick()
        // At 14 minutes reading goes on; one more minute reaches the 15 chosen.
        ShadowLooper.idleMainLooper(14, TimeUnit.MINUTES)
        assertTrue(described("停止聽書"))
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES)
        compose.until { !described("停止聽書") }

        // end of chapter: the last paragraph's "next" ends the reading instead of going on to chapter two
        compose.onRoot().performTouchInput { click(center) }
        compose.onAllNodesWithText("聽書")[0].performClick()
        compose.onNodeWithText("定時").performClick()
        compose.onNodeWithText("本章結束").performClick()
        // one.size taps are enough to pass the chapter's last paragraph.
        repeat(one.size) { tap("下一段") }
        compose.until { !described("停止聽書") }
        assertEquals(one.last(), tts.spokenTextList.last())
    }

    /**
     * TT1: the notification's TOGGLE, NEXT and STOP reach the player through TtsService.onStartCommand;
     * a paragraph's end reported after a pause or a stop does not go on.
     */
    @Test
    fun notificationActionsToggleSkipAndStop() {
        listen()
        // the service first: building it idles the main looper
        val service = Robolectric.buildService(TtsService::class.java, shadowOf(compose.activity.application).nextStartedService).create().get()
        val tts = engine()
        // The notification's actions are, in order, toggle, next and stop.
        val (toggle, next, stop) = shadowOf(service).lastForegroundNotification.actions.map { shadowOf(it.actionIntent).savedIntent }
        // the shadow engine ends each paragraph as soon as the main looper runs: step to the second one
        while (tts.spokenTextList.size < 2) shadowOf(Looper.getMainLooper()).runOneTask()
        // Pauses on one[1]. Idling afterwards checks that the paragraph's end, reported late, does
        // not go on to one[2].
        service.onStartCommand(toggle, 0, 1)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(one[0], one[1]), tts.spokenTextList)
        // Toggle resumes by speaking one[1] again, next speaks one[2], then stop.
        for (action in listOf(toggle, next, stop)) service.onStartCommand(action, 0, 1)
        compose.until { shadowOf(service).isStoppedBySelf }
        assertEquals(listOf(one[0], one[1], one[1], one[2]), tts.spokenTextList)
    }

    /** TT1: the reader turns to the page of the paragraph read, into the next chapter. */
    @Test
    fun theReaderFollowsTheSpokenParagraph() {
        listen()
        engineStillSpeaking()
        // The chapter's last paragraph is off the page at the start.
        assertTrue(!shown(one[11]))
        // 11 taps from one[0] reach one[11]; the next tap crosses into chapter two.
        repeat(11) { tap("下一段") }
        compose.until { shown(one[11]) }
        tap("下一段")
        compose.until { shown(two[0]) }
    }
}
