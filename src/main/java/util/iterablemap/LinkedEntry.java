package util.iterablemap;

import androidx.lifecycle.t_2;
import androidx.lifecycle.v_2;

import java.util.Map;

/**
 * An entry in the map as a linked list member.
 */
public final class LinkedEntry implements Map.Entry {
    
    /**
     * An entry in the map.
     * @param key the key of the node
     * @param value the value of the node
     */
    public LinkedEntry(t_2 key, v_2 value) {
        // The key is stored as Object, so any non-null key type works with equals and hashCode.
        this.key = key;
        this.value = value;
    }
    
    @Override
    public final boolean equals(Object obj) {
        if(obj == this) return true;
        if(obj instanceof LinkedEntry) {
            LinkedEntry other = (LinkedEntry) obj;
            // Both key and value must be non-null here, or equals throws a NullPointerException.
            if(this.key.equals(other.key) && this.value.equals(other.value)) return true;
        }
        return false;
    }
    
    /**
     * @return the key belonging to this entry
     */
    @Override
    public final Object getKey() {
        return this.key;
    }
    
    /**
     * @return the value belonging to this entry
     */
    @Override
    public final Object getValue() {
        return this.value;
    }
    
    @Override
    public final int hashCode() {
        // XOR of key and value hashes; a null key or value makes this throw.
        return this.key.hashCode() ^ this.value.hashCode();
    }
    
    /**
     * @return nothing (it's an exception)
     */
    @Override
    public final Object setValue(Object value) {
        // Entries are immutable: value is final, so replacing it always fails.
        throw new UnsupportedOperationException("An entry modification is not supported");
    }
    
    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
    
    /**
     * The key of this node.
     */
    public final Object key;
    
    /**
     * The value of this node.
     */
    public final v_2 value;
    
    /**
     * The next node, if any, in the iteration sequence.
     */
    public LinkedEntry next;
    
    /**
     * The previous node, if any, in the iteration sequence.
     */
    public LinkedEntry prev;
    
}
