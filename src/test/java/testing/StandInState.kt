package testing

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.junit.rules.ExternalResource
import stubs.server.StandInServer

/**
 * For a test that changes the stand-in's state: the state (users, panels and the rest of its seed) is
 * copied before the test and put back after it, in place, so that the next test finds the stand-in as
 * this one found it, whatever the order. Tokens that the sign-in service issued stay valid.
 */
class StandInState : ExternalResource() {
    private lateinit var saved: JsonObject

    override fun before() {
        StandInApi.startForApp()
        saved = synchronized(store()) { state().deepCopy() }
    }

    /** Put back under the store's lock, which the stand-in holds while it serves a call (the last test's may still run). */
    override fun after() = synchronized(store()) { restore(state(), saved) }

    private fun restore(into: JsonElement, from: JsonElement) {
        if (into is JsonObject && from is JsonObject) {
            into.keySet().toList().forEach { if (!from.has(it)) into.remove(it) }
            from.entrySet().forEach { (key, value) ->
                val now = into.get(key)
                if (now != null && now.javaClass == value.javaClass && !value.isJsonPrimitive) restore(now, value) else into.add(key, value)
            }
        } else if (into is JsonArray && from is JsonArray) {
            while (into.size() > 0) into.remove(0)
            into.addAll(from)
        }
    }

    /** The stand-in's entry of panel [id] (its "panel", "status" and the rest), to change within the test. */
    fun panel(id: String): JsonObject = state().getAsJsonArray("panels").map { it.asJsonObject }
        .first { it.getAsJsonObject("panel").get("PanelId").asString == id }

    /** The stand-in's user [email] (her seed entry: "updatedTermsRequired" and the rest), to change within the test. */
    fun user(email: String): JsonObject = state().getAsJsonArray("users").map { it.asJsonObject }
        .first { it.get("email").asString == email }

    /** The seed object that the stand-in's store serves and changes. */
    private fun state(): JsonObject {
        val store = store()
        return store.javaClass.getDeclaredField("seed").apply { isAccessible = true }.get(store) as JsonObject
    }

    /** The stand-in's store (StandInApi holds the server); the server serves each call holding its lock. */
    private fun store(): Any {
        val server = StandInApi::class.java.declaredFields.asSequence().onEach { it.isAccessible = true }
            .map { field -> field.get(StandInApi).let { if (it is Lazy<*>) it.value else it } }.filterIsInstance<StandInServer>().first()
        return StandInServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server)
    }
}
