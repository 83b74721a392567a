/*
 * Turns the repository's account flow into LiveData of AccountInformation for the information
 * screen.
 */
package com.selvozo.crow.account.info

import accountinfo.AccountInformation
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.mapLatest
import account.AccountRepository
import javax.inject.Inject

@HiltViewModel
class AccountInformationViewModel @Inject constructor(accountRepository: AccountRepository) : ViewModel() {
    /**
     * mapLatest copies username, initials, email, id and phone into each new value, and asLiveData
     * collects the flow while it has active observers.
     */
    val accountInformation = accountRepository.account.mapLatest { AccountInformation(it.username, it.initials, it.email, it.id, it.phone) }.asLiveData()
}
