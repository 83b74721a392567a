/*
 * Declares the contract for storing, observing and awaiting credentials, tracking loading and
 * error state, and logging in. fetchCredentials reports failure as an ApiError inside a Result,
 * the same type that CredentialsResultCallback resumes its continuation with.
 */
package app.auth.credentials

import com.auth0.android.authentication.AuthenticationException
import app.home.TwoWayFlowOperator
import com.auth0.android.result.Credentials
import com.selvozo.authentication.data.model.CredentialsModel
import com.selvozo.models.error.ApiError
import kotlinx.coroutines.flow.StateFlow
import result.Result

interface CredentialsSource {

    fun storeCredentials(credentials: Credentials)

    fun hasCredentials(): Boolean

    fun login(username: String, password: String): TwoWayFlowOperator

    fun observeCredentials(): StateFlow<CredentialsModel>

    fun setLoadingState(loading: Boolean, clearError: Boolean)

    suspend fun awaitCredentials(): CredentialsModel

    fun reportError(error: AuthenticationException)

    fun clear()

    suspend fun fetchCredentials(token: String): Result<ApiError, Unit>
}
