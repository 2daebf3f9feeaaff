/*
 * Singleton Result with state -1 that carries no value.
 */
package app.library;

public final class Unset extends Result {
    public static final Unset INSTANCE = new Unset(-1);

    public Unset(int i) {
        super(i);
    }
}
