/*
 * Holds a TtsInitListener response together with a TextUnits payload; both references are fixed
 * when the object is built.
 */
package app.ipc;

import tts.TtsInitListener;
import units.TextUnits;

public final class SessionResult {
    public final TtsInitListener response;
    public final TextUnits payload;

    public SessionResult(TtsInitListener response, TextUnits payload) {
        this.response = response;
        this.payload = payload;
    }
}
