/*
 * Adds API version, platform and app version headers to every outgoing request. Accept is set to
 * JSON only when the request has none, so a caller's own Accept wins.
 */
package interceptors

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class HeadersInterceptor(
    private val appVersion: String?,
    private val apiVersion: Int,
    private val buildNumber: String?,
    private val appBrandFlavor: String
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()

        requestBuilder.addHeader("API-Version", apiVersion.toString())
        requestBuilder.addHeader("Platform", "Android")
        // For example, appVersion "2.1", buildNumber "340" and flavor "x" give "2.1 (340 x)". A
        // null value is written as the text null.
        requestBuilder.addHeader("Version", "$appVersion ($buildNumber $appBrandFlavor)")
        if (originalRequest.header("Accept") == null) {
            requestBuilder.addHeader("Accept", "application/json")
        }
        return chain.proceed(requestBuilder.build())
    }
}
