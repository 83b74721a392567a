/*
 * Holds the inbox state as mutable LiveData and exposes read-only mapped views of it, with loading
 * starting at false.
 */
package com.selvozo.ui.home.inbox

import com.selvozo.services.AccountService
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.selvozo.models.Messages
import inbox.InboxLoader
import kotlinx.coroutines.launch

class InboxViewModel(private val accountService: AccountService) : ViewModel() {
    
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = loading.map { it }
    
    val messagesData: MutableLiveData<Messages> = MutableLiveData()
    val messages: LiveData<Messages> = messagesData.map { it }
    
    init {
        // Runs InboxLoader once, when the view model is created, with this view model as its
        // receiver; viewModelScope cancels the job when the view model is cleared.
        viewModelScope.launch(
            block = InboxLoader(this)
        )
    }
}
