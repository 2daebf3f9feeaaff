/*
 * Wraps a long set once at construction; a() returns it unchanged.
 */
package app.ui;

public final class FixedLong implements o0.m_2 {
    public final long value;

    public FixedLong(long value) {
        this.value = value;
    }

    @Override
    public final long a() {
        return this.value;
    }
}
