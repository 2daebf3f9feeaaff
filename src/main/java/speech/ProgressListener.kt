package speech

import android.speech.tts.UtteranceProgressListener
import app.reader.tasks.TtsPlayer

/** Hands the engine's utterance events to the player (set by SuspendTask2 kind 9). */
class ProgressListener(@JvmField val player: TtsPlayer) : UtteranceProgressListener() {
    /**
     * Starts are ignored; only the end of an utterance reaches the player.
     */
    override fun onStart(utteranceId: String?) {}

    override fun onDone(utteranceId: String?) {
        player.onUtteranceDone(utteranceId)
    }

    @Deprecated("Deprecated in Java")
    override fun onError(utteranceId: String?) {
        // An error is passed on as a finished utterance, so the player handles both the same way.
        player.onUtteranceDone(utteranceId)
    }
}
