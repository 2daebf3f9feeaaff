/*
 * Holds a SourceState and answers c() with this holder itself rather than the source.
 */
package app.ui;

import j2.d1_2;

public final class SelfReturningHolder implements d1_2 {
    public final SourceState source;

    public SelfReturningHolder(SourceState source) {
        this.source = source;
    }

    @Override
    public final Object c() {
        return this;
    }
}
