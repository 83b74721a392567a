/*
 * Loads the inbox once when created and turns the result into LiveData for the layout. Messages
 * from AccountService pass through a StateFlow and are combined with a set of read IDs. The
 * combined result feeds three flags for the content, empty and error states, and at most one of
 * them is true at a time.
 */
package com.selvozo.crow.home.inbox

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.selvozo.models.Messages
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import com.selvozo.services.AccountService

class CrowInboxViewModel(private val accountService: AccountService) : ViewModel() {
    internal val refreshing = MutableLiveData(false)
    /**
     * A read-only view of refreshing for observers outside the module.
     */
    val refreshingState = refreshing.map { it }
    private val messagesState = MutableStateFlow<Messages?>(null)
    private val readIds = MutableStateFlow<Set<String>>(setOf())

    init {
        // viewModelScope runs on the main dispatcher, so refreshMessages can set refreshing.value
        // directly.
        viewModelScope.launch {
            refreshMessages()
        }
    }

    private suspend fun refreshMessages() {
        refreshing.value = true
        messagesState.value = accountService.getMessages()
        refreshing.value = false
    }

    /**
     * Recomputed whenever either flow changes. Read items are flagged by changing the loaded
     * messages in place, so once a flag is set it stays true.
     */
    val messages = combine(messagesState, readIds) { messages, ids ->
        messages?.forEach { message ->
            if (ids.contains(message.id)) {
                message.isRead = true
            }
        }

        messages
    }.asLiveData()
    /**
     * Before the first load the value is null and all three flags are false. An error result sets
     * only hasError, even if the result also holds messages.
     */
    val hasMessages = messages.map(HasContentMapper()::apply)
    val isEmpty = messages.map(IsEmptyMapper()::apply)
    val hasError = messages.map(HasErrorMapper()::apply)

    /**
     * The same three flags under the names that the inbox layout's binding reads
     * (viewmodel.showMessages, showIsEmpty, showError).
     */
    val showMessages get() = hasMessages
    val showIsEmpty get() = isEmpty
    val showError get() = hasError

    class HasContentMapper : Function<Messages?, Boolean> {
        override fun apply(result: Messages?) = result != null && !result.hasError && result.isNotEmpty()
    }

    class IsEmptyMapper : Function<Messages?, Boolean> {
        override fun apply(messages: Messages?) = messages != null && !messages.hasError && messages.isEmpty()
    }

    class HasErrorMapper : Function<Messages?, Boolean> {
        override fun apply(result: Messages?) = result != null && result.hasError
    }
}
