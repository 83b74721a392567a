/*
 * Extends the sealed command root with optional name and value strings, serialized under a fixed
 * type name.
 */
package no.vellevik.sdk.ChatBackend.Objects

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("no.vellevik.sdk.ChatBackend.Objects.IConversation")
sealed class Conversation : Command()
{
    var name : String? = null
    var value : String? = null
}
