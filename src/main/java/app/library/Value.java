/*
 * Result that carries a value and its version, alongside the state passed to the base class.
 */
package app.library;

public final class Value extends Result {
    public final Object value;
    public final int version;

    public Value(Object obj, int version, int i) {
        super(i);
        this.value = obj;
        this.version = version;
    }
}
