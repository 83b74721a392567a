/*
 * Adds authorization headers to each request from the latest credentials in a StateFlow. The
 * OkHttp thread is blocked with runBlocking until the credentials stop loading. Then the token,
 * and an impersonated user id if present, are attached.
 */
package interceptors

import com.selvozo.authentication.data.model.CredentialsModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import kotlinx.coroutines.flow.StateFlow
import java.io.IOException
import kotlin.coroutines.EmptyCoroutineContext

class TokenCredentialsInterceptor(
    val credentialsFlow: StateFlow<CredentialsModel>
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()
        val requestBuilder: Request.Builder = originalRequest.newBuilder()
        // Waits for credentials that are no longer loading before adding the auth headers
        runBlocking(EmptyCoroutineContext) {
            // first returns at once if the current value is not loading. Otherwise it waits, with
            // no timeout, for the next emission where loading is false.
            val credentialsModel = credentialsFlow.first {
                !it.loading
            }
            // With no token a request that needs authorization fails as an IOException and is never sent.
            val token = credentialsModel.token
            val authorizationNeeded = originalRequest.header("No-Authorization-Needed")
            // Any value of No-Authorization-Needed, even an empty one, skips the Authorization
            // header. The token is added unchanged, with no prefix.
            if (authorizationNeeded == null) {
                requestBuilder.addHeader("Authorization", token ?: throw IOException("The call was cancel because we don't have token"))
            }
            val authorizationUserId = credentialsModel.authorizationUserId
            // This header is sent only when the credentials carry an authorizationUserId.
            if (authorizationUserId != null) {
                requestBuilder.addHeader("x-impersonating-userid", authorizationUserId)
            } else {
                null
            }
        }
        return chain.proceed(requestBuilder.build())
    }
}
