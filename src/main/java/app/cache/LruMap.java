package app.cache;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds at most 100 entries; accessOrder decides whether eviction follows recent reads or
 * insertion order.
 */
public final class LruMap extends LinkedHashMap<Object, Object> {
    // Drops the eldest entry once more than 100 entries are stored.
    @Override
    public final boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return this.size() > 100;
    }

    public LruMap(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }
}
