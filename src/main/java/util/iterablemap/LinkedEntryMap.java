/*
 * A map whose entries are linked in order through head and tail. Entries are stored in a HashMap
 * index and counted in size. equals, hashCode and toString all walk the entries through
 * iterator(). Each iterator it creates is registered in a WeakHashMap, so the registry holds the
 * iterators only weakly.
 */
package util.iterablemap;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A map that is iterable in a predetermined order.
 */
public final class LinkedEntryMap implements Iterable {
    
    /**
     * The head element, if any, in the iteration sequence.
     */
    public LinkedEntry head;
    
    /**
     * The tail element, if any, in the iteration sequence.
     */
    public LinkedEntry tail;
    
    /**
     * The current iterators.
     */
    public final WeakHashMap iterators = new WeakHashMap<>();
    
    /**
     * The size of this map.
     */
    public int size = 0;
    
    /**
     * The data of this map.
     */
    public final HashMap index = new HashMap<>();
    
    @Override
    @SuppressWarnings("unchecked")
    public final boolean equals(Object obj) {
        if(obj == this) return true;
        if(!(obj instanceof LinkedEntryMap)) return false;
        LinkedEntryMap other = (LinkedEntryMap) obj;
        // Maps of different sizes are rejected before any iteration.
        if(this.size != other.size) return false;
        Iterator iter1 = this.iterator();
        Iterator iter2 = other.iterator();
        // Entries are compared pairwise in iteration order, so two maps with the same entries in a
        // different order are not equal.
        while(iter1.hasNext() && iter2.hasNext()) {
            Map.Entry entry1;
            Object entry2;
            entry1 = (Map.Entry) iter1.next();
            entry2 = iter2.next();
            // A null entry on this side matches only a null on the other side. Otherwise the
            // comparison relies on the entry's own equals.
            if((entry1 == null && entry2 != null) || (entry1 != null && !entry1.equals(entry2))) return false;
        }
        // Equal only if both walks end together.
        return !iter1.hasNext() && !iter2.hasNext();
    }
    
    @Override
    public final int hashCode() {
        // Summing entry hashes ignores order. Maps that are equal (same entries in the same order)
        // still hash alike, and an empty map hashes to 0.
        int hash = 0;
        for(Iterator iter = this.iterator(); iter.hasNext();)
            hash += iter.next().hashCode();
        return hash;
    }
    
    @Override
    public final Iterator iterator() {
        Iterator iterator = new EntryIterator(this.head, this.tail, 0);
        // Every call registers the new iterator, including the internal calls from equals,
        // hashCode and toString. The value stored is always FALSE.
        this.iterators.put(iterator, Boolean.FALSE);
        return iterator;
    }
    
    @Override
    public final String toString() {
        // Produces "[e1, e2]" using each entry's toString, or "[]" for an empty map.
        StringBuilder builder = new StringBuilder("[");
        Iterator iter = this.iterator();
        while(iter.hasNext()) {
            builder.append(iter.next().toString());
            if(iter.hasNext()) builder.append(", ");
        }
        return builder.append("]").toString();
    }
    
}
