/*
 * Applies a chosen sleep-timer length to a TtsPlayer. It sets timerRunning to false, cancels any
 * running timer job, writes the matching deadline value into the player's state flow and, for a
 * positive length, launches a SleepTimerContinuation in the player's scope.
 */
package app.reader2;

import speech.PlaybackState;
import app.reader.tasks.SleepTimerContinuation;
import app.reader.tasks.TtsPlayer;

public final class SleepTimerAction implements kotlin.jvm.functions.Function0 {
    public final TtsPlayer player;
    public final int timerMinutes;
    public final androidx.compose.runtime.MutableState timerRunning;

    public SleepTimerAction(int timerMinutes, TtsPlayer player, androidx.compose.runtime.MutableState timerRunning) {
        this.player = player;
        this.timerMinutes = timerMinutes;
        this.timerRunning = timerRunning;
    }

    @Override
    public final Object invoke() {
        timerRunning.setValue(Boolean.FALSE);
        TtsPlayer player = this.player;
        kotlinx.coroutines.flow.MutableStateFlow state = player.state;
        kotlinx.coroutines.Job timerJob = player.sleepTimerJob;
        // Cancelling first means at most one timer job is tracked, and a new one replaces the
        // field below.
        if (timerJob != null) {
            timerJob.cancel(null);
        }
        int timerMinutes = this.timerMinutes;
        // 0 clears the deadline, a negative value stores -1, a positive one schedules a deadline
        if (timerMinutes == 0) {
            Object value;
            // compareAndSet is retried until no other writer has changed the state between the
            // read and the write, so concurrent updates to other fields are not lost.
            while (!state.compareAndSet(value = state.getValue(),
                    PlaybackState.copy((PlaybackState) value, false, false, null, null, 0, null, 0, 0, 0.0F, 0L, null, 3071))) {}
        } else if (timerMinutes < 0) {
            Object value;
            while (!state.compareAndSet(value = state.getValue(),
                    PlaybackState.copy((PlaybackState) value, false, false, null, null, 0, null, 0, 0, 0.0F, -1L, null, 3071))) {}
        } else {
            // The multiplication is done in long, so a large minute count does not overflow int:
            // 15 minutes gives a deadline 900000 ms after now.
            long deadline = timerMinutes * 60000L + System.currentTimeMillis();
            Object value;
            while (!state.compareAndSet(value = state.getValue(),
                    PlaybackState.copy((PlaybackState) value, false, false, null, null, 0, null, 0, 0, 0.0F, deadline, null, 3071))) {}
            player.sleepTimerJob = kotlinx.coroutines.BuildersKt.launch(player.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SleepTimerContinuation(timerMinutes, player, null));
        }
        return kotlin.Unit.INSTANCE;
    }
}
