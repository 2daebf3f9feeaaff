/*
 * Button callback for the speech player, where action picks the command.
 */
package app.reader2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import speech.PlaybackState;
import app.reader.tasks.TtsPlayer;

public final class PlayerControlAction implements Function0 {

    /**
     * 0 skips back one, 1 stops, 2 toggles pause and resume, and any other value skips forward
     * one.
     */
    public final int action;
    public final TtsPlayer player;

    public PlayerControlAction(TtsPlayer player, int action) {
        this.action = action;
        this.player = player;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0:
                player.skip(-1);
                break;
            case 1:
                player.stop();
                break;
            case 2: {
                TtsPlayer target = player;
                // Reads the playback state at click time, so one button can both pause and resume.
                if (((PlaybackState) target.state.getValue()).playing) {
                    target.pause();
                } else {
                    target.resume();
                }
                return Unit.INSTANCE;
            }
            default:
                player.skip(1);
                break;
        }
        return Unit.INSTANCE;
    }
}
