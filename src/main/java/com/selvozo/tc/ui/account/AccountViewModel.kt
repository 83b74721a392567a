/*
 * Deletes the user's account through the people service and, only on success, runs the injected
 * use case before posting the outcome. The view watches `loading` while the request runs and gets
 * the outcome as a one-shot `result` event.
 */
package com.selvozo.tc.ui.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.core.LogoutUseCase
import kotlinx.coroutines.launch
import app.media.SingleLiveEvent
import result.Result
import com.selvozo.data.dto.people.DeleteAccountRequestDto
import people.service.PeopleService

class AccountViewModel(private val deleteAccountUseCase: LogoutUseCase, private val accountService: PeopleService) : ViewModel() {

    private val mutableLoading = MutableLiveData(false)
    val loading: MutableLiveData<Boolean> = mutableLoading

    private val mutableResult = SingleLiveEvent<DeleteAccountResult>()
    val result: SingleLiveEvent<DeleteAccountResult> = mutableResult

    fun deleteAccount(accountId: String) {
        viewModelScope.launch {
            mutableLoading.value = true
            // The request wraps only the given id. A Failure skips deleteAccountUseCase, so that
            // call happens only after the service confirmed the deletion.
            when (accountService.deleteMyAccount(DeleteAccountRequestDto(accountId))) {
                is Result.Success -> {
                    deleteAccountUseCase()
                    mutableResult.value = DeleteAccountResult.Success
                }
                is Result.Failure -> {
                    mutableResult.value = DeleteAccountResult.Error
                }
            }
            // Runs after either branch, so loading is cleared only once the result event has been
            // posted.
            mutableLoading.value = false
        }
    }

    sealed class DeleteAccountResult {
        data object Success: DeleteAccountResult()
        data object Error: DeleteAccountResult()
    }

}
