/*
 * Zero-argument callback that, when invoked, passes a fixed index to a one-argument callback and
 * returns Unit; the mode given at construction picks the index.
 */
package app.reader2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/** Calls the callback with index 0 or 1, depending on the mode. */
public final class IndexedCallback implements Function0 {
    public final int mode;
    public final Function1 callback;

    public IndexedCallback(Function1 anyCallback, int mode) {
        this.mode = mode;
        this.callback = anyCallback;
    }

    @Override
    public final Object invoke() {
        // Only mode 0 yields index 0; every other mode, such as 2 or -1, falls to the default
        // branch and yields 1.
        switch (mode) {
            case 0: {
                Integer index = 0;
                callback.invoke(index);
                break;
            }
            default: {
                Integer index = 1;
                callback.invoke(index);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
