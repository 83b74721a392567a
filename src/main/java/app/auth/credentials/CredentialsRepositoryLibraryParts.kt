/*
 * Sends a password-grant login and a change-password request by hand to the Auth0 authentication
 * API. login resets the credentials state and collects the grant entries. It puts client_id first
 * and copies the grant entries after it into the request body for domain/oauth/token.
 * MigrationCallback(this) takes the outcome, and login returns a TwoWayFlowOperator over
 * credentialsFlow without waiting for it. fetchCredentials sends email, client_id and the
 * constructor's connection to domain/dbconnections/change_password. It suspends until
 * CredentialsResultCallback resumes it with a Boolean.
 */
package app.auth.credentials

import adapters.CredentialsAdapter
import app.auth0.Auth0ApiClient
import app.auth0.RequestParams
import app.home.TwoWayFlowOperator
import com.selvozo.authentication.data.model.CredentialsModel
import converters.ResponseAdapter
import okhttp3.HttpUrl.Companion.toHttpUrl
import scopes.normalizeScope
import kotlin.coroutines.suspendCoroutine

/**
 * login and fetchCredentials of CredentialsRepository as given: copies of the Auth0 SDK's own
 * password-grant and change-password requests, whose work the SDK's AuthenticationAPIClient now does
 * (CredentialsRepository.kt). Kept out of the build (build/excluded-sources.txt).
 */
private class CredentialsRepositoryLibraryParts(
    private val authenticationApi: Auth0ApiClient,
    private val scope: String,
    private val audience: String,
    private val connection: String,
) {
    override fun login(username: String, password: String): TwoWayFlowOperator {
        // The state is reset with logoutRequested false, so a logout flag from an earlier session
        // does not carry into this attempt.
        stateFlow.value = CredentialsModel(logoutRequested = false)
        val apiClient = authenticationApi

        // Password grant parameters
        val loginParameters = RequestParams.newBuilder()
        // This fixed scope goes into the body; the constructor's scope and audience are handed to
        // the request separately below.
        loginParameters.add("scope", normalizeScope("openid profile email"))
        loginParameters.add("username", username)
        loginParameters.add("password", password)
        loginParameters.add("grant_type", "password")
        // The snapshot is taken here, so later changes to loginParameters do not reach the body.
        val parameters = loginParameters.parameters.toMap()

        val config = apiClient.config
        // The domain string is parsed again as an HttpUrl, and oauth and token are appended as
        // path segments.
        val url = config.domainUrl.toString().toHttpUrl().newBuilder()
            .addPathSegment("oauth")
            .addPathSegment("token")
            .build()

        // client_id is added first and the grant entries after it. These entries never include
        // client_id, so no key is overwritten.
        val requestParameters = RequestParams.newBuilder()
        val clientId = config.clientId
        requestParameters.add("client_id", clientId)
        // Null values are dropped before the non-null assertion, so the assertion cannot fail.
        parameters.filterValues { it != null }.forEach { (key, value) ->
            requestParameters.parameters.put(key, value!!)
        }
        val dictionary = requestParameters.parameters.toMap()

        val request = apiClient.requestFactory.a(url.toString(), CredentialsAdapter(apiClient.serializer))
        val authenticationRequest = com.auth0.android.request.internal.a_2(request, clientId, config.domainUrl.toString())
        request.c(dictionary)
        request.b("scope", scope)
        request.b("audience", audience)
        authenticationRequest.a.e(com.auth0.android.request.internal.a.a(authenticationRequest, MigrationCallback(this)))
        // The operator is returned without waiting for MigrationCallback, so callers read the
        // login result from credentialsFlow.
        return TwoWayFlowOperator(credentialsFlow, 1)
    }

    /**
     * The coroutine resumes only when CredentialsResultCallback calls back. If no answer ever
     * comes, the caller stays suspended.
     */
    override suspend fun fetchCredentials(email: String): Boolean = suspendCoroutine { continuation ->
                                                    val apiClient = authenticationApi
                                                    val config = apiClient.config
                                                    val url = config.domainUrl.toString().toHttpUrl().newBuilder()
                                                        .addPathSegment("dbconnections")
                                                        .addPathSegment("change_password")
                                                        .build()
                                                    // The body holds exactly three entries: the given
                                                    // email, the client id and the configured database
                                                    // connection.
                                                    val requestParameters = RequestParams.newBuilder()
                                                    requestParameters.add("email", email)
                                                    requestParameters.add("client_id", config.clientId)
                                                    requestParameters.add("connection", connection)
                                                    val parameters = requestParameters.parameters.toMap()
                                                    val request = apiClient.requestFactory.a(url.toString(), ResponseAdapter(8))
                                                    request.c(parameters)
                                                    request.e(CredentialsResultCallback(this, continuation))
                                                }
}
