/*
 * Loads one message for each id set on messageId and exposes a separate read flag that starts at
 * false.
 */
package com.selvozo.ui.home.inbox.message

import com.selvozo.services.AccountService
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.selvozo.models.Message
import kotlinx.coroutines.launch
import messaging.MessageLoader

class MessageViewModel(private val accountService: AccountService) : ViewModel() {
    
    val messageId: MutableLiveData<String?> = MutableLiveData(null)
    val readFlag: MutableLiveData<Boolean> = MutableLiveData(false)
    
    val isRead: LiveData<Boolean> = readFlag.map { it }
    /**
     * switchMap runs only while message has an active observer; each new id, including the initial
     * null, creates a fresh holder and launches MessageLoader with it in viewModelScope, and the
     * previous holder stops feeding message.
     */
    val message = messageId.switchMap { id ->
        MutableLiveData<Message?>().apply {
            viewModelScope.launch(
                block = MessageLoader(this@MessageViewModel, this, id)
            )
        }
    }
}
