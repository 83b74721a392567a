package com.selvozo.crow.account.presentation.ui.home

import androidx.lifecycle.viewModelScope
import com.selvozo.trackingutils.AccountActionsSas
import kotlinx.coroutines.launch

/**
 * What the SMS code dialog of the account home does with the code (the R8-merged
 * app.locks.CallbackRouter, kind 6, in source form): tracks the removal, then deletes the account
 * with the code in the view model's scope.
 */
internal class RemoveAccountWithCode(private val fragment: AccountHomeFragment) : (String) -> Unit {
    override fun invoke(smsCode: String) {
        val viewModel = fragment.viewModel
        viewModel.trackingUtil.onError(AccountActionsSas.RemoveAccount)
        viewModel.viewModelScope.launch { viewModel.removeAccount(smsCode) }
    }
}
