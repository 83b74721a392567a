/*
 * Declares a read-only map whose mutable-map builder produces a new one through build().
 */
package collections

interface PersistentMap<K, out V> : ImmutableMap<K, V> {

    interface PersistentMapBuilder<K, V> : MutableMap<K, V> {
        public fun build(): PersistentMap<K, V>
    }
}
