package app.auth.credentials

import J3.b_2
import app.home.TwoWayFlowOperator
import com.auth0.android.result.Credentials
import com.selvozo.authentication.data.model.CredentialsModel
import qi.j0_2

/**
 * Contract for storing, observing and fetching credentials together with their loading and error
 * state.
 */
interface CredentialsSource {

    fun storeCredentials(credentials: Credentials)

    fun hasCredentials(): Boolean

    fun login(username: String, password: String): TwoWayFlowOperator

    fun observeCredentials(): j0_2<CredentialsModel>

    fun setLoadingState(loading: Boolean, clearError: Boolean)

    suspend fun awaitCredentials(): CredentialsModel

    fun reportError(error: b_2?)

    fun clear()

    suspend fun fetchCredentials(token: String): CredentialsModel
}
