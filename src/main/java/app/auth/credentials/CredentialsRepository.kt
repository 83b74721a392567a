/*
 * Keeps the app's Auth0 login state as one MutableStateFlow of CredentialsModel. The flow is
 * filled from SecureCredentialsManager reads, password logins and the saved CredentialsStore
 * session. Construction either publishes the stored session at once or starts loadCredentials.
 * Login answers arrive later through MigrationCallback, which routes them to storeCredentials or
 * reportError. Each outcome is logged to CrashReporter, sent as a tracking event, and may change
 * the FlagStore's logged-in-previously flag, which decides whether a later recovery failure is
 * recorded as an exception. Callers read the flow through observeCredentials or login's
 * TwoWayFlowOperator, or suspend in awaitCredentials until a value that is not loading arrives.
 */
package app.auth.credentials

import app.auth.error.CredentialError
import app.auth.error.toErrorType
import app.auth.storage2.CredentialsStore
import app.auth.storage2.FlagStore
import app.crashreporting.CrashReporter
import app.home.TwoWayFlowOperator
import app.tracking.TrackingListener
import com.auth0.android.Auth0Exception
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.CryptoException
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.callback.Callback
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.result.Credentials
import com.selvozo.authentication.data.error.ErrorType
import com.selvozo.authentication.data.model.CredentialsModel
import com.selvozo.trackingutils.Auth0CredentialsEvent
import com.selvozo.trackingutils.Auth0CredentialsEvent.Auth0ActionType
import com.selvozo.trackingutils.Auth0CredentialsEvent.Auth0ErrorType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import misc.isNetworkError
import result.Result
import com.selvozo.models.error.ApiError
import timber.log.Timber
import kotlin.coroutines.suspendCoroutine

/**
 * Publishes credential state through one StateFlow. A value with loading true means a load
 * is pending; every load path ends with a value where it is false.
 */
class CredentialsRepository(
    private val credentialsManager: SecureCredentialsManager,
    private val authenticationApi: AuthenticationAPIClient,
    private val sessionManager: CredentialsStore,
    val loginState: FlagStore,
    val statusReporter: TrackingListener,
    val logger: CrashReporter,
    private val audience: String,
    private val connection: String,
    private val scope: String
) : CredentialsSource {
    private val stateFlow = MutableStateFlow(CredentialsModel())
    /**
     * Same object as stateFlow under a second name, so writes through either name reach the same
     * collectors.
     */
    private val credentialsFlow = stateFlow
    /**
     * Property initializers run in declaration order, so this block must stay below the two
     * declarations, since it writes the flow they create.
     */
    init {
        // The store is read twice; a logged-in session is published as it is and the manager is
        // not asked, so no load event is sent in that case.
        if (sessionManager.getCredentials().userLoggedIn) {
            credentialsFlow.value = sessionManager.getCredentials()
        } else {
            loadCredentials()
        }
    }

    /**
     * Publishes a pending model, then, if the manager has credentials, asks it for them through
     * the callback below, and the result arrives only when that callback runs; if the manager has
     * none, it publishes an empty model that is not pending at once.
     */
    fun loadCredentials() {
        // The whole model is replaced, so any earlier token or error disappears until the answer
        // is published.
        val setFalseStateInCredentials = CredentialsModel(loading = true)
        credentialsFlow.value = setFalseStateInCredentials

        if (hasCredentials()) {
            val parameters = mapOf("AUDIENCE" to audience)

            val callback = object : Callback<Credentials, CredentialsManagerException> {
                override fun onSuccess(result: Credentials) {
                    statusReporter.onError(Auth0CredentialsEvent(Auth0ActionType.GetCredentials))
                    logger.log("Get Credentials: Success getting credentials")
                    Timber.i("Get Credentials: ${formatCredentials(result)}")
                    loginState.setUserLoggedInPreviously(true)
                    // Built from scratch: the first argument re-checks the manager's validity and
                    // the second is false, whereas storeCredentials passes true; the token is the
                    // access token just returned.
                    val newRequestResultSuccess = CredentialsModel(
                        credentialsManager.hasValidCredentials(0L),
                        false,
                        token = result.accessToken,
                        loading = false
                    )
                    credentialsFlow.value = newRequestResultSuccess
                }

                override fun onFailure(error: CredentialsManagerException) {
                    val authenticationError = error
                    Timber.e(authenticationError, "Error recovering Credentials")

                    Timber.i("There are NOT Legacy Credentials, $error")

                    // Only a cause that is an AuthenticationException with invalid credentials
                    // ends the session: setLoadingState(false, false) resets the flag, publishes a
                    // logged-out model with no error and skipNavigation false, and clears both the
                    // manager and the session store.
                    if (authenticationError.cause is AuthenticationException && (authenticationError.cause as AuthenticationException?)!!.isInvalidCredentials) {
                        logger.log("Get Credentials: Invalid Credentials")
                        statusReporter.onError(Auth0CredentialsEvent(Auth0ActionType.GetCredentials, false, Auth0ErrorType.InvalidRefreshToken))

                        Timber.i("Invalid refresh Token")
                        setLoadingState(false, false)

                    } else {
                        Timber.w("Token is wrong but we can recover")

                        // Branches are tried in order and only the first match reports, so an
                        // error flagged as device-incompatible is reported as InvalidDevice even
                        // if its cause is a CryptoException.
                        when {
                            authenticationError.isDeviceIncompatible -> {
                                logger.log("Get Credentials: Error Device is Not Compatible")

                                statusReporter.onError(
                                    Auth0CredentialsEvent(
                                        Auth0ActionType.GetCredentials,
                                        false,
                                        Auth0ErrorType.InvalidDevice
                                    )
                                )
                            }
                            authenticationError.cause is CryptoException -> {
                                logger.log("Get Credentials: Crypto Exception")

                                statusReporter.onError(
                                    Auth0CredentialsEvent(
                                        Auth0ActionType.GetCredentials,
                                        false,
                                        Auth0ErrorType.Crypto
                                    )
                                )
                            }
                            (authenticationError.cause as? Auth0Exception)?.let { isNetworkError(it) } == true -> {
                                // Reached only when the cause is an Auth0Exception that
                                // isNetworkError accepts; any other cause makes the let result
                                // null, so the comparison with true fails and the else branch
                                // reports Generic.
                                logger.log("Get Credentials: Network exception")

                                statusReporter.onError(
                                    Auth0CredentialsEvent(
                                        Auth0ActionType.GetCredentials,
                                        false,
                                        Auth0ErrorType.ConnectionsProblems
                                    )
                                )
                            }
                            else -> {
                                logger.log("Get Credentials: Generic Error")

                                statusReporter.onError(
                                    Auth0CredentialsEvent(
                                        Auth0ActionType.GetCredentials,
                                        false,
                                        Auth0ErrorType.Generic
                                    )
                                )
                            }
                        }

                        // The flag is true after an earlier successful get or login and false
                        // after setLoadingState, so only users who had been signed in produce this
                        // recorded exception.
                        if (loginState.isUserLoggedInPreviously()) {
                            logger.recordException(RuntimeException("Auth0 The user was logged out and we got an error recovering credential", authenticationError))
                        }

                        // Copying keeps the pending model published at the start of the load, so
                        // the result is in effect that model with loading false and
                        // RecoverCredentialError; unlike the invalid-token branch, stored
                        // credentials are left in place.
                        val newRequestResultError = credentialsFlow.value.copy(
                            loading = false,
                            error = CredentialError.RecoverCredentialError
                        )
                        credentialsFlow.value = newRequestResultError
                    }
                }
            }

            // Credentials that fail the validity check (6 s minimum lifetime) are reported to the
            // callback by the manager itself, as a CredentialsManagerException.
            credentialsManager.getCredentials(scope, 6, parameters, false, callback)
        } else {
            Timber.i("There are NOT valid credentials")
            // Nothing is cleared and no event is sent here; observers just get the default model
            // with loading false.
            val newRequestResult = CredentialsModel(
                loading = false
            )
            stateFlow.value = newRequestResult
        }
    }

    /**
     * Signs the user out locally: it resets the logged-in-previously flag, publishes a logged-out
     * model that is not pending, then clears the manager's and the session store's credentials.
     * isLogoutWithError wins over loggedOut: when it is true the model carries a USER_BLOCKED
     * login error and loggedOut is ignored; otherwise skipNavigation equals loggedOut.
     */
    override fun setLoadingState(isLogoutWithError: Boolean, loggedOut: Boolean) {
        loginState.setUserLoggedInPreviously(false)
        logger.log("User is logged out")
        val newCredentialState = if (isLogoutWithError) {
            CredentialsModel(
                false,
                error = CredentialError.LoginCredentialError(ErrorType.USER_BLOCKED),
                loading = false
            )
        } else {
            CredentialsModel(
                false,
                loading = false,
                skipNavigation = loggedOut
            )
        }

        // The state is published before the stores are cleared, so a collector that reacts at once
        // may still find credentials in the manager or session store.
        credentialsFlow.value = newCredentialState

        credentialsManager.clearCredentials()
        sessionManager.clear()
    }

    override fun storeCredentials(credentials: Credentials) {
        // Failures are caught and never rethrown; on failure the pending flag of the published state
        // is cleared and the exception is recorded after the event is sent.
        try {
            Timber.i("Saving credentials: " + formatCredentials(credentials))
            credentialsManager.saveCredentials(credentials)
            // Validity is read after saving; the token is the access token that was just saved.
            val newRequestResult = CredentialsModel(credentialsManager.hasValidCredentials(0L), true, token = credentials.accessToken, loading = false)
            statusReporter.onError(Auth0CredentialsEvent(Auth0ActionType.StoreCredentials))
            stateFlow.value = newRequestResult
        } catch (e: Exception) {
            Timber.e(e, "Errors saving credentials")
            if (e is CredentialsManagerException && e.isDeviceIncompatible) {
                logger.log("Saving credentials: Error Device is Not Compatible")
                statusReporter.onError(Auth0CredentialsEvent(Auth0ActionType.StoreCredentials, false, Auth0ErrorType.InvalidDevice))

            } else if (e is CredentialsManagerException && e.cause is CryptoException) {
                logger.log("Saving credentials: Error Crypto Exception")
                statusReporter.onError(Auth0CredentialsEvent(Auth0ActionType.StoreCredentials, false, Auth0ErrorType.Crypto))
            } else {
                logger.log("Saving credentials: Error Generic")
                statusReporter.onError(Auth0CredentialsEvent(Auth0ActionType.StoreCredentials, false, Auth0ErrorType.Generic))
            }
            // Only loading is cleared. After login the previous value is login's pending model, so
            // observers get a model that is not pending, with no error and no token.
            stateFlow.value = stateFlow.value.copy(loading = false)
            logger.recordException(RuntimeException("Auth0 error Saving credentials", e))
        }
    }

    /**
     * Uses a minimum lifetime of 0 seconds; loadCredentials relies on this answer to decide
     * whether to ask the manager at all.
     */
    override fun hasCredentials(): Boolean {
        return credentialsManager.hasValidCredentials(0L)
    }

    override fun login(username: String, password: String): TwoWayFlowOperator {
        // Clears any previous error and marks the request pending until its answer is published.
        stateFlow.value = CredentialsModel(loading = true)
        // Password grant on oauth/token; the configured scope and audience replace the defaults.
        // The result arrives through MigrationCallback: success stores the credentials, failure
        // goes to reportError.
        authenticationApi.login(username, password)
            .setScope(scope)
            .setAudience(audience)
            .start(MigrationCallback(this))
        // Returns before the request finishes; the operator wraps the shared flow, so the login
        // result appears there once MigrationCallback has stored it or reported the error.
        return TwoWayFlowOperator(credentialsFlow, 1)
    }

    /**
     * loadCredentials publishes the pending value synchronously before first starts collecting, so
     * the old value is skipped and the call waits for the callback's result. When the manager has
     * no credentials, the empty model that is not pending is already there and is returned at
     * once.
     */
    override suspend fun awaitCredentials(): CredentialsModel {
        Timber.i("Refresh Credentials - Enter Refresh method")
        loadCredentials()
        return credentialsFlow.first { !it.loading }
    }

    /**
     * The coroutine stays suspended until CredentialsResultCallback, which receives this
     * repository and the continuation, resumes it; whatever Result it resumes with is returned,
     * and suspendCoroutine does not react to cancellation while waiting.
     */
    override suspend fun fetchCredentials(email: String): Result<ApiError, Unit> = suspendCoroutine { continuation ->
                                                    authenticationApi.resetPassword(email, connection)
                                                        .start(CredentialsResultCallback(this, continuation))
                                                }

    /**
     * Starts no load, so the pending value stays until some other method publishes a new one.
     */
    override fun clear() {
        credentialsFlow.value = CredentialsModel(loading = true)
    }

    override fun reportError(authenticationError: AuthenticationException) {
        Timber.e(authenticationError, "exception login")
        logger.log( "Login Error")
        // Login failure parameters for each error type
        statusReporter.onError(when (authenticationError.toErrorType()) {
            ErrorType.CONNECTION -> Auth0CredentialsEvent(Auth0ActionType.Login, false, Auth0ErrorType.ConnectionsProblems)
            ErrorType.USER_BLOCKED -> Auth0CredentialsEvent(Auth0ActionType.Login, false, Auth0ErrorType.UserBlocked)
            ErrorType.GENERAL -> Auth0CredentialsEvent(Auth0ActionType.Login, false, Auth0ErrorType.Generic)
            ErrorType.UNKNOWN -> Auth0CredentialsEvent(Auth0ActionType.Login, false, Auth0ErrorType.Unknown)
        })
        // The state is replaced, so any earlier token disappears. For example, a wrong password
        // (isInvalidCredentials) or a cancelled request (code "a0.authentication_canceled") yields
        // loading false with error null. Any other failure yields a LoginCredentialError carrying
        // toErrorType's result and the exception.
        stateFlow.value =
            CredentialsModel(
                loading = false,
                error = if (authenticationError.getCode() != "a0.authentication_canceled" && !authenticationError.isInvalidCredentials) {
                    CredentialError.LoginCredentialError(authenticationError.toErrorType(), authenticationError)
                } else {
                    null
                }
        )
    }

    companion object {

        /**
         * Builds a log line that hides token values: a present token prints as "***" and an absent
         * one as "null", since appending a null String writes that text; type, expiry and scope
         * are printed as they are.
         */
        private fun formatCredentials(credentials: Credentials) = buildString {
            append("idToken: ")
            append(if (credentials.idToken != null) "***" else null)
            append(", accessToken: ")
            append(if (credentials.accessToken != null) "***" else null)
            append(", token_type: ")
            append(credentials.type)
            append(", refresh_token: ")
            append(if (credentials.refreshToken != null) "***" else null)
            append(", expires_at: ")
            append(credentials.expiresAt)
            append(", scope: ")
            append(credentials.scope)
        }
    }

    /**
     * Exposes the mutable flow typed as read-only; callers see every value published above.
     */
    override fun observeCredentials(): StateFlow<CredentialsModel> = credentialsFlow
}
