/*
 * Holds its own mutable copy of a string map, where setting a null value deletes the key.
 */
package app.auth0

class RequestParams(map: Map<String, String?>) {
    val params: MutableMap<String, String?> = map.toMutableMap()

    object Factory {

        fun create() = RequestParams(mutableMapOf())
    }

    /**
     * Entries that hold null can still come in through the constructor map, but this method never
     * adds one.
     */
    fun putOrRemove(key: String, value: String?) {

        if (value == null) {
            params.remove(key)
            return
        }
        params[key] = value

    }
}
