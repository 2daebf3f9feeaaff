/*
 * Immutable record of an outstanding request: its RequestHost, a string tag and a TextUnits
 * callback, stored as given without null checks.
 */
package app.ipc;

import host.RequestHost;
import requests.RequestHandle;
import units.TextUnits;

public final class PendingRequest extends RequestHandle {
    public final RequestHost request;
    public final String tag;
    public final TextUnits callback;

    public PendingRequest(RequestHost request, String tag, TextUnits callback) {
        this.request = request;
        this.tag = tag;
        this.callback = callback;
    }
}
