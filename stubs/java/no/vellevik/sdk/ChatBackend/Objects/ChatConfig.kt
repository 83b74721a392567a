// STAND-IN for the boost chat SDK (no.vellevik.sdk), which no registry serves: only the config
// classes and the backend fields that the app's callers use, written from those callers. Nothing
// here talks to a chat server; the colours are kept, not drawn.
package no.vellevik.sdk.ChatBackend.Objects

data class ChatConfig(val chatPanel: ChatPanel? = null)

data class ChatPanel(val styling: Styling? = null, val settings: ChatPanelSettings? = null)

data class ChatPanelSettings(val language: String? = null)

data class Styling(
    val primaryColor: Int? = null,
    val panelBackgroundColor: Int? = null,
    val chatBubbles: ChatBubbles? = null,
    val buttons: Buttons? = null,
    val composer: Composer? = null,
)

data class ChatBubbles(val vaBackgroundColor: Int? = null, val vaTextColor: Int? = null)

data class Buttons(val backgroundColor: Int? = null, val textColor: Int? = null)

/** The ten composer colours, in the order the caller gives them. */
data class Composer(
    val composeLengthColor: Int? = null,
    val frameBackgroundColor: Int? = null,
    val sendButtonColor: Int? = null,
    val sendButtonDisabledColor: Int? = null,
    val textareaBorderColor: Int? = null,
    val textareaFocusBorderColor: Int? = null,
    val textareaFocusOutlineColor: Int? = null,
    val textareaBackgroundColor: Int? = null,
    val textareaTextColor: Int? = null,
    val textareaPlaceholderTextColor: Int? = null,
)
