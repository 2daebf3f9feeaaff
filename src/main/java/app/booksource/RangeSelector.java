/*
 * Range item whose null start or end falls back to the first or last index.
 */
package app.booksource;

public final class RangeSelector extends SelectorItem {
    public final Integer start;
    public final Integer end;
    public final int step;

    public RangeSelector(Integer start, Integer end, int step) {
        this.start = start;
        this.end = end;
        this.step = step;
    }
}
