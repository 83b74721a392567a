package interceptors

import logging.Logger
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Interceptor for cache control via headers
 */
class CacheControlInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The caller puts a desired Cache-Control on the request. It is removed before sending and
        // reapplied to the response.
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()

        // First grab the existing cache control header before we remove it
        val maxAge = originalRequest.header("Cache-Control")
        if (!maxAge.isNullOrEmpty()) {
            // remove the cache control header before passing the request on
            requestBuilder.removeHeader("Cache-Control")
        }

        // The server sees the request without the caller's Cache-Control value.
        val originalResponse = chain.proceed(requestBuilder.build())
        val responseBuilder = originalResponse.newBuilder()

        // Setting a cache control header if we have a value, and only if the response does not already include a cache control header
        val responseControl = originalResponse.header("Cache-Control")?.takeIf { it.isNotEmpty() } ?: run {
            // Copy the request's cache control header onto the response
            if (!maxAge.isNullOrEmpty()) {
                // addHeader appends rather than replaces any existing Cache-Control entry.
                responseBuilder.addHeader("Cache-Control", maxAge)
                Logger.d("Added cache control header with maxAge: $maxAge")
            }
        }

        return responseBuilder.build()
    }
}
