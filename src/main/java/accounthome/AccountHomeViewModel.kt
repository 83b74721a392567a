/*
 * Holds the account home screen's state in a Compose state field, which starts as loading and is
 * filled once by the account information fetch in init. Logout and account deletion run in
 * viewModelScope. The code and this view model are passed to DeleteMyAccountSuspendLambda, and the
 * screen receives deletion outcomes through a single-shot LiveData.
 */
package accounthome

import account.domain.GetAccountInformationDataUseCase
import account.home.ui.AccountHomeUiState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.core.LogoutUseCase
import app.media.SingleLiveEvent
import app.tracking.TrackingListener
import com.selvozo.crow.account.presentation.ui.home.AccountDeleteEvent
import com.selvozo.crow.account.presentation.ui.home.DeleteMyAccountSuspendLambda
import com.selvozo.trackingutils.AccountActionsSas
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import people.service.PeopleService

/**
 * Account home: shows the account of the logged-in user, logs out and deletes the account.
 */
@HiltViewModel
class AccountHomeViewModel @Inject constructor(
    internal val accountRepository: PeopleService,
    internal val logoutHandler: LogoutUseCase,
    val trackingUtil: TrackingListener,
    getAccountInformationData: GetAccountInformationDataUseCase
) : ViewModel() {

    /**
     * Starts with isLoading true so the screen shows loading until init's fetch returns. Both fold
     * branches clear the flag.
     */
    var state by mutableStateOf(AccountHomeUiState(isLoading = true))
        private set

    /**
     * Internal so other code in the module can post delete events, while screens observe only the
     * read-only LiveData below.
     */
    internal val _deleteAccountEvent = SingleLiveEvent<AccountDeleteEvent>()
    val deleteAccountEvent: LiveData<AccountDeleteEvent> = _deleteAccountEvent

    init {
        // The first fold branch keeps the default AccountModel and only clears isLoading.
        viewModelScope.launch {
            // The use case always succeeds (falls back to the login data).
            getAccountInformationData().fold(
                { updateState(state.copy(isLoading = false)) },
                { updateState(state.copy(account = it, isLoading = false)) }
            )
        }
    }

    fun updateState(state: AccountHomeUiState) {
        this.state = state
    }

    fun onErrorShown() {
        // The error is cleared once the snackbar has shown, so the same error is not shown again.
        updateState(state.copy(errorMessage = null))
    }

    fun onClickLogout() {
        // The sign-out event is tracked before logout starts, so it is recorded even if logout
        // fails.
        trackingUtil.onError(AccountActionsSas.SignOut)
        viewModelScope.launch { logOut() }
    }

    suspend fun logOut() {
        logoutHandler()
    }

    /** Deletes the account confirmed with [code]; on success logs out and publishes Success. */
    suspend fun removeAccount(code: String) {
        DeleteMyAccountSuspendLambda(this, code).invoke(viewModelScope)
    }
}
