package ixrivia

import app.liveapp3.SettingsStore
import com.selvozo.data.ixrivia.dto.LockOrderingRequestDto
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Where the lock settings keep the order that the user gave the door locks: the settings store, as the order
 * request's JSON under a key, written as GetOrderedLocksInvokeContinuation reads it back when the settings open
 * again. Written from LocksSettingsViewModel, which saves each new order through [repository].
 */
class DoorlockOrderingStorage(store: SettingsStore) {
    val repository = Repository(store)

    class Repository(store: SettingsStore) {
        /** The order request's JSON (the API's names, which the reader parses). */
        val gson = OrderJson()
        val storage = Storage(store)
    }

    class OrderJson {
        private val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(LockOrderingRequestDto::class.java)
        fun toJson(request: LockOrderingRequestDto): String = adapter.toJson(request)
    }

    class Storage(private val store: SettingsStore) {
        fun save(value: String, key: String) = store.putValue(value, key)
    }
}
