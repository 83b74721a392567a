package app.datastore

import U1.e_2
import androidx.datastore.core.DataStoreImpl

/**
 * Reads the store data and wraps it with its hash code and version; `locked` tells whether
 * the lock is held, in which case the current version is read, else [fallbackVersion] is used.
 */
internal fun readDataOrHandleCorruptionAction(
    store: DataStoreImpl<Any?>,
    fallbackVersion: Int,
): suspend (Boolean) -> e_2<Any?> = { locked ->
    val data = store.j()
    val version = if (locked) store.h().e() else fallbackVersion
    e_2(data?.hashCode() ?: 0, version, data)
}
