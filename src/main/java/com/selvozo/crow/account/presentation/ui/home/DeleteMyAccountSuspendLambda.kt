/*
 * Runs account deletion through the view model's repository between two loading-state updates and
 * publishes the result as the view model's delete-account event.
 */
package com.selvozo.crow.account.presentation.ui.home

import accounthome.AccountHomeViewModel
import kotlinx.coroutines.CoroutineScope
import com.selvozo.data.dto.people.DeleteAccountRequestDto

// Deletes the account; on success logs out, then publishes the outcome and clears the loading state.
internal class DeleteMyAccountSuspendLambda(
    private val viewModel: AccountHomeViewModel,
    private val password: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateState(viewModel.state.copy(isLoading = true))
        // fold maps a failure to Failure; on success, logoutHandler runs before Success is
        // published, and isLoading turns false only after the event is set.
        viewModel._deleteAccountEvent.value = viewModel.accountRepository.deleteMyAccount(DeleteAccountRequestDto(password)).fold(
            { AccountDeleteEvent.Failure },
            {
                viewModel.logoutHandler()
                AccountDeleteEvent.Success
            }
        )
        viewModel.updateState(viewModel.state.copy(isLoading = false))
    }
}
