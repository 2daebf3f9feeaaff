/*
 * Applies a new speech rate to a TtsPlayer. It sets speakingState to false, stores the rate in the
 * player's state flow and passes it to the TextToSpeech engine when one exists. If the player is
 * actively playing, playback restarts from the current position.
 */
package app.reader2;

import android.speech.tts.TextToSpeech;

import java.util.Collection;

import speech.PlaybackState;
import app.reader.tasks.TtsPlayer;

public final class SpeechRateAction implements kotlin.jvm.functions.Function0 {
    public final TtsPlayer player;
    public final float speechRate;
    public final androidx.compose.runtime.MutableState speakingState;

    public SpeechRateAction(TtsPlayer player, float speechRate, androidx.compose.runtime.MutableState speakingState) {
        this.player = player;
        this.speechRate = speechRate;
        this.speakingState = speakingState;
    }

    @Override
    public final Object invoke() {
        speakingState.setValue(Boolean.FALSE);
        TtsPlayer player = this.player;
        kotlinx.coroutines.flow.MutableStateFlow state = player.state;
        Object expected;
        PlaybackState playbackState;
        float rate;
        // The state is reread on each retry, so the rate is copied onto the latest value without
        // overwriting concurrent changes.
        do {
            Object value;
            expected = value = state.getValue();
            playbackState = (PlaybackState) value;
            rate = this.speechRate;
        } while (!state.compareAndSet(expected, PlaybackState.copy(playbackState, false, false, null, null, 0, null, 0, 0, rate, 0L, null, 3583)));
        TextToSpeech tts = player.textToSpeech;
        // With no engine, only the stored rate is updated.
        if (tts != null) {
            tts.setSpeechRate(rate);
        }
        // Restart the current segment so the new rate applies immediately
        if (((PlaybackState) state.getValue()).playing && !((PlaybackState) state.getValue()).paused && !((Collection) player.segments).isEmpty()) {
            player.speakFrom(((PlaybackState) state.getValue()).position);
        }
        return kotlin.Unit.INSTANCE;
    }
}
