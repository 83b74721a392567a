package collections

/**
 * An immutable [Map]; only read access is supported.
 */
interface ImmutableMap<K, out V> : Map<K, V>
