/*
 * States for the chat: load or delete the given configuration, or None before any configuration
 * arrives.
 */
package account.chat

import com.selvozo.chatbot.domain.model.ChatConfigData

internal sealed interface ChatAction {

    data class LoadChat(val chatConfigData: ChatConfigData): ChatAction

    data class DeleteChat(val chatConfigData: ChatConfigData): ChatAction

    data object None: ChatAction
}
