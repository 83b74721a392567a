/*
 * Serves as the sealed, serializable root of a command hierarchy, carrying optional names.
 */
package no.vellevik.sdk.ChatBackend.Objects

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("no.vellevik.sdk.ChatBackend.Objects.ICommand")
sealed class Command
{
    var names : List<String>? = null
}
