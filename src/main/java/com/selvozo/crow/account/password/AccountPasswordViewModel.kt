/*
 * Holds the event flow that the fragment writes to, and exposes it and the account data as
 * LiveData for the fragment and its layout.
 */
package com.selvozo.crow.account.password

import accountpassword.AccountPasswordState
import accountpassword.PasswordEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import auth.LoginService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import account.AccountRepository

@HiltViewModel
class AccountPasswordViewModel @Inject constructor(
    val accountRepository: AccountRepository,
    val login: LoginService
) : ViewModel() {

    /**
     * With one replay slot and DROP_OLDEST, only the newest event is kept, and it is re-delivered
     * to each new observer, such as a re-created view.
     */
    val events = MutableSharedFlow<PasswordEvent>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val state: LiveData<PasswordEvent> = events.asLiveData()

    /**
     * Builds the state from the account's second, third and fourth components; the first is not
     * used.
     */
    val accountPassword: LiveData<AccountPasswordState> = accountRepository.account
        .map { account ->
            AccountPasswordState(
                account.component2(),
                account.component3(),
                account.component4()
            )
        }.asLiveData()

    /**
     * True only while the latest event is Success.
     */
    val isSuccess: LiveData<Boolean> = state.map { it == PasswordEvent.Success }
}
