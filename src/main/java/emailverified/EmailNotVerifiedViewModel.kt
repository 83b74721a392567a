/*
 * Holds the screen state for an unverified email and runs resend requests. The address comes from
 * the Login at construction. Each sendAgainVerificationEmail call runs the repository resend on
 * the repository's dispatcher, then replaces uiState with a copy carrying either success or the
 * returned error.
 */
package emailverified

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.actions2.EmailRepository
import com.selvozo.models.Login
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import people.interactor.resendEmail
import result.Result

class EmailNotVerifiedViewModel(login: Login, private val repository: EmailRepository) : ViewModel() {
    val uiState: MutableState<EmailNotVerifiedUiState> = mutableStateOf(EmailNotVerifiedUiState())

    init {
        uiState.value = uiState.value.copy(email = login.username)
    }

    fun sendAgainVerificationEmail() {
        viewModelScope.launch {
            val result = withContext(repository.dispatcher) { repository.resendEmail() }
            // Built with copy from the current value, so the email set in init is kept.
            uiState.value = when (result) {
                is Result.Success -> uiState.value.copy(isLoading = false, resendState = ResendState.ResendEmailSuccess)
                is Result.Failure -> uiState.value.copy(isLoading = false, resendState = ResendState.ResendEmailError(result.error))
            }
        }
    }
}
