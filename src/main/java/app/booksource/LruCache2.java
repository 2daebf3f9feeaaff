/*
 * A size-capped cache on LinkedHashMap, where the fixed mode field drives every override. Each
 * lookup or removal first checks that the key is a String. Value-based calls also check that the
 * value fits the mode, and a mismatch answers as if the entry were absent, without touching the
 * map. put is inherited unchanged. Which entry counts as eldest depends on the accessOrder flag
 * given to the constructor.
 */
package app.booksource;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableMap;
import tw.pelrira.engine.model.SearchBook;

/**
 * Access-ordered map with String keys that drops its eldest entry once the size limit
 * of its mode is passed (0: TimedResult values, 1: SearchBook values, else Map values).
 */
public final class LruCache2 extends LinkedHashMap {
    /**
     * Set once at construction. It selects both the accepted value type and the size cap.
     */
    public final int mode;

    /**
     * Only with accessOrder true do reads count as use; otherwise eviction follows insertion
     * order.
     */
    public LruCache2(int initialCapacity, float loadFactor, boolean accessOrder, int mode) {
        super(initialCapacity, loadFactor, accessOrder);
        this.mode = mode;
    }

    @Override
    public boolean containsKey(Object key) {
        switch (mode) {
            case 0: return key instanceof String && super.containsKey(key);
            case 1: return key instanceof String && super.containsKey(key);
            default: return key instanceof String && super.containsKey(key);
        }
    }

    @Override
    public boolean containsValue(Object value) {
        switch (mode) {
            case 0: return value instanceof TimedResult && super.containsValue(value);
            case 1: return value instanceof SearchBook && super.containsValue(value);
            // In the default mode, Kotlin maps marked read-only (KMappedMarker without
            // KMutableMap) are reported as absent.
            default: return value instanceof Map && (!(value instanceof KMappedMarker) || value instanceof KMutableMap) && super.containsValue(value);
        }
    }

    @Override
    public Object get(Object key) {
        switch (mode) {
            // A non-String key gives null without a lookup. A hit in access order moves the entry
            // to the newest end.
            case 0: return key instanceof String ? (TimedResult) super.get(key) : null;
            case 1: return key instanceof String ? (SearchBook) super.get(key) : null;
            default: return key instanceof String ? (Map) super.get(key) : null;
        }
    }

    @Override
    public Object getOrDefault(Object key, Object defaultValue) {
        switch (mode) {
            // A non-String key returns defaultValue without consulting the map.
            case 0: return key instanceof String ? (TimedResult) super.getOrDefault(key, defaultValue) : defaultValue;
            case 1: return key instanceof String ? (SearchBook) super.getOrDefault(key, defaultValue) : defaultValue;
            default: return key instanceof String ? (Map) super.getOrDefault(key, defaultValue) : defaultValue;
        }
    }

    @Override
    public Object remove(Object key) {
        switch (mode) {
            case 0: return key instanceof String ? (TimedResult) super.remove(key) : null;
            case 1: return key instanceof String ? (SearchBook) super.remove(key) : null;
            default: return key instanceof String ? (Map) super.remove(key) : null;
        }
    }

    @Override
    public boolean remove(Object key, Object value) {
        switch (mode) {
            case 0: return key instanceof String && value instanceof TimedResult && super.remove(key, value);
            case 1: return key instanceof String && value instanceof SearchBook && super.remove(key, value);
            default: return key instanceof String && value instanceof Map && (!(value instanceof KMappedMarker) || value instanceof KMutableMap) && super.remove(key, value);
        }
    }

    @Override
    public boolean removeEldestEntry(Map.Entry eldest) {
        switch (mode) {
            case 0: return size() > 8;
            case 1: return size() > 500;
            default: return size() > 200;
        }
    }
}
