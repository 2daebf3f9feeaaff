/*
 * Pairs a segment's parsed index and range items with the flag that inverts them.
 */
package app.booksource;

import java.util.ArrayList;

public final class SelectorList {
    public final boolean negated;
    public final ArrayList items;

    public SelectorList(ArrayList items, boolean negated) {
        this.negated = negated;
        this.items = items;
    }
}
