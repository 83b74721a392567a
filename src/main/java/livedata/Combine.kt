package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Recomputed from both latest values whenever either source changes; a source not set yet gives null.
 */
fun <A, B, R> LiveData<A>.combine(other: LiveData<B>, block: (A?, B?) -> R): LiveData<R> =
    MediatorLiveData<R>().apply {
        addSource(this@combine) { value = block(it, other.value) }
        addSource(other) { value = block(this@combine.value, it) }
    }

/**
 * Recomputed whenever either source changes, once both have a value (nulls are never passed on).
 */
fun <A, B, R> combineLiveData(first: LiveData<A>, second: LiveData<B>, block: (A, B) -> R): LiveData<R> =
    MediatorLiveData<R>().apply {
        fun update() {
            val a = first.value ?: return
            val b = second.value ?: return
            value = block(a, b)
        }
        addSource(first) { update() }
        addSource(second) { update() }
    }
