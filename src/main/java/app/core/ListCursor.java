/*
 * Cursor over an ArrayList; hasNext stays true while index is below the list size.
 */
package app.core;

import java.util.ArrayList;

public final class ListCursor {
    public ArrayList items;
    public int index;

    public boolean hasNext() {
        return index < items.size();
    }
}
