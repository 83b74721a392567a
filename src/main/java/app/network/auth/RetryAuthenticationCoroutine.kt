/*
 * Builds the retry for a 401 response. It waits for stored credentials and signals logout when the
 * body marks too many attempts. It then copies the request with its Authorization header replaced
 * by the token.
 */
package app.network.auth

import logging.Logger
import okhttp3.Request
import okhttp3.Response

class RetryAuthenticationCoroutine(
    private val authenticator: TokenRefreshAuthenticator,
    private val request: Response
) {

    suspend fun invoke(): Request? {
        val savedCredentials = authenticator.credentialsRepository.awaitCredentials()
        val token = savedCredentials.token
        Logger.log("Get token " + if (token == null) "null" else "<redacted>")
        if (TokenRefreshAuthenticator.isTooManyAttemptsResponse(request)) {
            authenticator.logoutHandler.updateStateAndNotify(true)
        }

        // With no token, null is returned, which tells OkHttp not to retry.
        token ?: return null

        val newRequest = request.request.newBuilder()
        newRequest.removeHeader("Authorization")
        newRequest.header("Authorization", token)
        return newRequest.build()
    }
}
