/*
 * Loads the chat configuration once at creation into LiveData and exposes a read-only chat action
 * state, which the observeChatData extension fills from that data.
 */
package account.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chatbot.interactor.TrackingHelper
import com.selvozo.chatbot.domain.interactor.ChatConfigInteractor
import com.selvozo.chatbot.domain.model.ChatConfigData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class BraroRixViewModel(
    private val chatInteractor: ChatConfigInteractor,
    private val chatConfigUseCase: TrackingHelper
) : ViewModel() {

    /**
     * Starts as None and changes only after observeChatData is running and a configuration
     * arrives.
     */
    internal val stateFlow = MutableStateFlow<ChatAction>(ChatAction.None)
    val state: StateFlow<ChatAction>
        get() = stateFlow

    val chatConfigLiveData = MutableLiveData<ChatConfigData>()

    init {
        viewModelScope.launch {
            chatConfigLiveData.value = chatInteractor()
        }
    }
}
