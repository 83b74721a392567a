/*
 * Keeps named AutoCloseable resources for a view model: adding under an existing key closes the
 * one it replaces, and once isCleared is set, new ones are closed at once instead of stored.
 */
package app.viewmodel

import kotlinx.coroutines.CoroutineScope

class ViewModelCloseableRegistry {
    @Volatile
    var isCleared: Boolean = false
    val lock = Any()
    val closeables: MutableMap<String, AutoCloseable?> = LinkedHashMap()
    val closeableKeys: MutableSet<String> = LinkedHashSet()

    constructor()

    constructor(viewModelScope: CoroutineScope)  {
        // Registers the given scope's context, so replacing this key cancels its coroutines.
        addCloseable(
            "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY",
            ViewModelCoroutineScope(viewModelScope.coroutineContext),
        )
    }

    fun addCloseable(key: String, closeable: AutoCloseable?) {
        if (isCleared) {
            closeWithRuntimeIfNeeded(closeable)
            return
        }
        val oldCloseable =
            synchronized(lock) {
                closeables.put(key, closeable)
            }
        // Closed outside the lock; a null value or a first-time key closes nothing.
        closeWithRuntimeIfNeeded(oldCloseable)
    }

    companion object {
        fun closeWithRuntimeIfNeeded(closeable: AutoCloseable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: Exception) {
                    throw RuntimeException(e)
                }
            }
        }
    }
}
