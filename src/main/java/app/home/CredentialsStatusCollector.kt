/*
 * Turns each credentials emission into a login status on the view model, or triggers logout when
 * the user is not logged in and navigation is not skipped. Loading emissions are ignored, so no
 * interim status is published.
 */
package app.home

import app.auth.error.CredentialError
import com.selvozo.authentication.data.error.ErrorType
import com.selvozo.authentication.data.model.CredentialsModel
import com.selvozo.crow.home.CredentialsStatus
import kotlinx.coroutines.flow.FlowCollector

class CredentialsStatusCollector(
    private val viewModel: HomeViewModel
) : FlowCollector<CredentialsModel> {
    override suspend fun emit(value: CredentialsModel) {
        if (value.loading) return
        if (value.userLoggedIn) {
            val error = value.error
            viewModel._loginStatus.value = if (error != null) {
                when {
                    // Connection failures on login and any recovery error map to
                    // CONNECTIONS_PROBLEM; every other error, including USER_BLOCKED and UNKNOWN,
                    // yields LOGOUT.
                    error is CredentialError.LoginCredentialError &&
                        error.errorType == ErrorType.CONNECTION -> CredentialsStatus.CONNECTIONS_PROBLEM
                    error is CredentialError.RecoverCredentialError -> CredentialsStatus.CONNECTIONS_PROBLEM
                    error is CredentialError.LoginCredentialError &&
                        error.errorType == ErrorType.USER_BLOCKED -> CredentialsStatus.LOGOUT
                    error is CredentialError.LoginCredentialError &&
                        error.errorType == ErrorType.UNKNOWN -> CredentialsStatus.LOGOUT
                    error is CredentialError.LoginCredentialError -> CredentialsStatus.LOGOUT
                    else -> CredentialsStatus.LOGOUT
                }
            } else {
                CredentialsStatus.LOGIN
            }
        } else if (value.skipNavigation) {
            // Not logged in but with navigation skipped still publishes LOGIN, so logout is not
            // triggered.
            viewModel._loginStatus.value = CredentialsStatus.LOGIN
        } else {
            viewModel.logout()
        }
    }
}
