/*
 * Turns each configuration posted to the view model's LiveData into its chat action: DeleteChat
 * when shouldClearChat is set, otherwise LoadChat.
 */
package account.chat

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun BraroRixViewModel.observeChatData() {
    viewModelScope.launch {
        chatConfigLiveData.asFlow().collect {
            if (it.shouldClearChat) {
                stateFlow.value = ChatAction.DeleteChat(it)
            } else {
                stateFlow.value = ChatAction.LoadChat(it)
            }
        }
    }
}
