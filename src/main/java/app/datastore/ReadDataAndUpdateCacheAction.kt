package app.datastore

import U1.W_2
import U1.f0_2
import androidx.datastore.core.DataStoreImpl

/**
 * Reads the store data; `locked` tells whether the lock is held.
 * A failed read becomes a [W_2] that carries the current version when locked,
 * else [fallbackVersion]. The result is paired with `locked`.
 */
internal fun readDataAndUpdateCacheAction(
    store: DataStoreImpl<Any?>,
    fallbackVersion: Int,
): suspend (Boolean) -> Pair<f0_2<Any?>, Boolean> = { locked ->
    val state: f0_2<Any?> = try {
        store.readDataOrHandleCorruption(locked)
    } catch (throwable: Throwable) {
        // Failures come back as state rather than being thrown, so the caller always gets a pair.
        // The store version is read only while locked.
        W_2(throwable, if (locked) store.h().e() else fallbackVersion)
    }
    state to locked
}
