package collections.map

/**
 * Entry set view of a map; removing an entry removes it from the backing map.
 */
internal abstract class MapEntrySet<E : MutableMap.MutableEntry<K, V>, K, V> :
    AbstractMutableSet<E>() {
    final override fun contains(element: E): Boolean {
        // The cast assumes every subclass is MapEntries, and any other subclass throws here.
        @Suppress("UNCHECKED_CAST")
        return (this as MapEntries<K, V>).map.containsEntry(element)
    }

    final override fun remove(element: E): Boolean {
        @Suppress("UNCHECKED_CAST")
        val map = (this as MapEntries<K, V>).map
        val key = element.key
        val value = element.value
        // Checked before the lookup, so a read-only map fails even when the entry is absent.
        map.checkIsMutable()
        val index = map.findKey(key)
        if (index < 0) return false
        // A matching key with a different value leaves the map untouched, because the whole entry
        // must match.
        if (map._values!![index] != value) return false
        map.removeKeyAt(index)
        return true
    }
}
