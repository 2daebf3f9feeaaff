/*
 * Contract for a source that receives events paired with a sync result and is told when it closes.
 */
package app.core2;

import input.SyncResult;

import layout.Source;

public interface Listener extends Source {
    void onEvent(AudioFocusListener focusListener, SyncResult result);

    void onClosed();
}
