package collections

import ji.h_2
import li.c_2
import li.d_2

/**
 * Returns a new immutable list containing the elements from the given collection.
 * If the given collection is already an immutable list, this function returns it.
 */
fun <T> Iterable<T>.toImmutableList(): ImmutableList<T> {
    // Lists that are already immutable or persistent are returned as-is.
    if (this is ImmutableList<T>) return this
    if (this is PersistentList<T>) return this
    // A builder is turned into a list through its own build().
    if (this is PersistentList.PersistentListBuilder<T>) {
        return build()
    }

    // Collections are added to the empty persistent list at once, other iterables through its builder
    return when {
        this is Collection -> h_2.u.i(this)
        else -> h_2.u.s().also { it.addAll(this) }.d()
    }
}

/**
 * Returns a new immutable map containing the entries from the given map.
 * If the given map is already an [ImmutableMap], this function returns it.
 */
fun <K, V> Map<K, V>.toImmutableMap(): ImmutableMap<K, V> {
    // PersistentMap extends ImmutableMap, so persistent maps are also returned here.
    if (this is ImmutableMap<K, V>) return this

    if (this is PersistentMap.PersistentMapBuilder<K, V>) {
        return build()
    }

    @Suppress("UNCHECKED_CAST")
    val empty = c_2.w as c_2<K, V>
    return when {
        // Empty maps reuse the shared empty instance.
        isEmpty() -> empty
        else -> d_2(empty).also { it.putAll(this) }.d()
    }
}
