package util.iterablemap;

import java.util.Iterator;

/**
 * An iterator over the entries in this map, in forward order.
 */
public final class ForwardIterator extends IteratorBase implements Iterator {
    
    /**
     * Creates an iterator over the given map.
     * @param map the map to operate on
     */
    public ForwardIterator(LinkedEntryMap map) {
        this.map = map;
        this.atStart = true;
    }
    
    @Override
    public final void nodeRemoved(LinkedEntry node) {
        // If the current node is removed, step back to its predecessor so the next call to next()
        // lands on the removed node's successor.
        if(node == this.current) {
            this.current = this.current.prev;
            // With no predecessor the iterator restarts from the head, as if it had not begun.
            this.atStart = this.current == null;
        }
    }
    
    @Override
    public final boolean hasNext() {
        // Before the first call, anything at the head counts as a next element; afterwards only a
        // following node does.
        return this.atStart ? this.map.head != null : this.current != null && this.current.next != null;
    }
    
    @Override
    public final Object next() {
        if(this.atStart) {
            this.atStart = false;
            this.current = this.map.head;
        } else {
            // Running past the end returns null rather than throwing.
            this.current = this.current != null ? this.current.next : null;
        }
        return this.current;
    }
    
    /**
     * The node that is being iterated.
     */
    public LinkedEntry current;
    
    /**
     * The map that this iterator is running on.
     */
    public final LinkedEntryMap map;
    
    /**
     * Flag indicating that the iterator has not yet started to iterate.
     */
    public boolean atStart;
    
}
