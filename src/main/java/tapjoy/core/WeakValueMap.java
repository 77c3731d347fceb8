/*
 * Map whose values are wrapped in ValueReference objects registered with one shared queue, with
 * keys and references kept in a backing HashMap. Before nearly every operation,
 * expungeStaleEntries drains the queue and removes the key of each reference it finds. Key
 * lookups, containsValue, put, remove, size and keySet work, while entrySet, values, equals,
 * hashCode and toString throw UnsupportedOperationException after expunging.
 */
package tapjoy.core;

import java.lang.ref.Reference;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

/**
 * Map that holds its values through {@link ValueReference}s; entries whose references were
 * cleared are dropped before each access.
 */
public final class WeakValueMap extends AbstractMap {
    public final HashMap map;
    public final ValueReferenceQueue queue;

    /**
     * Constructs a new empty {@code WeakValueMap}.
     */
    public WeakValueMap() {
        map = new HashMap();
        queue = new ValueReferenceQueue();
    }

    /**
     * Expunges stale entries from the backing map.
     */
    public void expungeStaleEntries() {
        ValueReference ref;

        // Each polled reference carries its own key, so the stale entry is removed without
        // scanning the map.
        while ((ref = (ValueReference) queue.poll()) != null) {
            Object key = ref.key;
            map.remove(key);
        }
    }

    @Override public void clear() {
        map.clear();
        while (queue.poll() != null);
    }

    @Override public boolean containsKey(Object key) {
        expungeStaleEntries();
        return map.containsKey(key);
    }

    /** This is extremely inefficient; it is O(n). */
    @Override public boolean containsValue(Object value) {
        expungeStaleEntries();
        for (Object ref : map.values()) {
            // Values are compared with value.equals, so the argument must not be null; a cleared
            // reference yields null and never matches.
            if (value.equals(((ValueReference) ref).get())) {
                return true;
            }
        }
        return false;
    }

    @Override public Set entrySet() {
        expungeStaleEntries();
        throw new UnsupportedOperationException();
    }

    @Override public boolean equals(Object o) {
        expungeStaleEntries();
        throw new UnsupportedOperationException();
    }

    @Override public Object get(Object key) {
        expungeStaleEntries();
        Object value = map.get(key);
        Reference ref = (ValueReference) value;
        return (ref != null ? ref.get() : null);
    }

    @Override public int hashCode() {
        expungeStaleEntries();
        throw new UnsupportedOperationException();
    }

    @Override public Set keySet() {
        expungeStaleEntries();
        // Returns the backing map's live key view, so removing through it removes entries.
        return map.keySet();
    }

    @Override public Object put(Object key, Object value) {
        expungeStaleEntries();
        Object ref = map.put(key, new ValueReference(key, value, queue));
        // Returns the previous value only if its reference was not cleared, and null otherwise.
        return (ref != null ? ((ValueReference) ref).get() : null);
    }

    @Override public Object remove(Object key) {
        expungeStaleEntries();
        Object ref = map.remove(key);
        return (ref != null ? ((ValueReference) ref).get() : null);
    }

    @Override public int size() {
        expungeStaleEntries();
        return map.size();
    }

    @Override public String toString() {
        expungeStaleEntries();
        throw new UnsupportedOperationException();
    }

    @Override public Collection values() {
        expungeStaleEntries();
        throw new UnsupportedOperationException();
    }
}
