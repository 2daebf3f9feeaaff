/*
 * Base type for results, each carrying an int state that is fixed at construction.
 */
package app.library;

public abstract class Result {
    public final int state;

    public Result(int state) {
        this.state = state;
    }
}
