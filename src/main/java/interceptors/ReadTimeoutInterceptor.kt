/*
 * Lets one request set its own read timeout in milliseconds through a Timeout-Read header, which
 * is removed before sending. Without the header, the chain's configured timeout is kept.
 */
package interceptors

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

class ReadTimeoutInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()

        val value = originalRequest.header("Timeout-Read").takeIf { !it.isNullOrEmpty() }?.let {
            // "30000" gives a 30 second timeout for this call only; a non-numeric value throws
            // NumberFormatException.
            val timeout = Integer.valueOf(it)
            requestBuilder.removeHeader("Timeout-Read")
            timeout
        } ?: chain.readTimeoutMillis()

        return chain.withReadTimeout(value, TimeUnit.MILLISECONDS).proceed(requestBuilder.build())
    }
}
