// STAND-IN for the boost chat SDK's backend object (no.vellevik.sdk, not served by any registry):
// only the session fields the app's callers set before opening the chat. It holds them in memory.
package no.vellevik.sdk.ChatBackend

import kotlinx.serialization.json.JsonElement

object ChatBackend {
    var domain: String = ""
    var filter: List<String>? = null
    var metaDataJson: JsonElement? = null
    var token: String? = null

    /** The last conversation feedback given (1 positive, -1 negative) and its text; nothing is sent. */
    var conversationFeedback: Pair<Int, String>? = null
        private set

    fun sendConversationFeedback(value: Int, text: String) {
        conversationFeedback = value to text
    }
}
