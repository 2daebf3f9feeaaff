/*
 * One position in a selector list; negative values count from the end.
 */
package app.booksource;

public final class IndexSelector extends SelectorItem {
    public final int index;

    public IndexSelector(int index) {
        this.index = index;
    }
}
