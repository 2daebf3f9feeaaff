/*
 * Holds one optional Function1 callback, with a shared Default instance whose callback is null;
 * equality and hashing depend only on which callback object is held.
 */
package app.ui;

import function.Function1;

public final class CallbackWrapper {
    public final Function1 action;

    static {
        CallbackWrapper wrapper = new CallbackWrapper(null, 63);
        Default = wrapper;
    }

    public CallbackWrapper(Function1 action, int mask) {
        // Bit 16 of mask discards the given action, so Default, built with 63 (bit 16 set), always
        // holds null.
        Function1 resolved = (mask & 16) != 0 ? null : action;
        this.action = resolved;
    }

    public static final CallbackWrapper Default;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof CallbackWrapper) {
            CallbackWrapper wrapper = (CallbackWrapper) other;
            // A reference comparison: two wrappers around distinct function objects are unequal
            // even if those objects would call themselves equal.
            if (action == wrapper.action) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Function1 action = this.action;
        return (action != null ? action.hashCode() : 0) * 31;
    }
}
