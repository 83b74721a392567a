package com.selvozo.data.cache

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Caches each key's value once its fetch returns; a fetch that throws caches nothing, so the next
 * call fetches again. Calls for the same cache run one at a time.
 */
class CacheOnSuccess<K, V>(private val fetch: suspend (K) -> V) {

    private val mutex = Mutex()
    private val values = HashMap<K, V>()

    suspend fun getOrAwait(key: K, invalidate: Boolean = false): V = mutex.withLock {
        if (invalidate) values.remove(key)
        values[key] ?: fetch(key).also { values[key] = it }
    }
}
