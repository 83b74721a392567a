/*
 * Volley request that hands the raw response body as bytes to an optional listener, without
 * decoding it. Each time Volley builds the headers, it reads the current token from the provider
 * and adds JSON content-type and API-version headers. Its retry policy comes from the timeout in
 * the request parameters.
 */
package com.selvozo.services.volley

import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.selvozo.data.BuildConfig
import com.selvozo.util.AuthorizationTokenProvider
import java.io.UnsupportedEncodingException

class FileRequest internal constructor(private val parameters: RequestParameters, private val listener: Response.Listener<ByteArray>?, private val authorizationTokenProvider: AuthorizationTokenProvider, errorListener: Response.ErrorListener) : Request<ByteArray>(parameters.method, parameters.url, errorListener) {

    override fun getRetryPolicy() : DefaultRetryPolicy {
        // readTimeout is in seconds and Volley expects milliseconds, so 90 becomes 90000. Zero
        // retries with a backoff multiplier of 1 means a single attempt.
        return DefaultRetryPolicy(parameters.readTimeout * 1000, 0, 1f)
    }

    override fun deliverResponse(response: ByteArray) {
        listener?.onResponse(response)
    }

    override fun getHeaders() : MutableMap<String, String> {
        return mutableMapOf(
                "Authorization" to authorizationTokenProvider.authorizationToken,
                "Content-Type" to "application/json",
                "API-Version" to BuildConfig.API_VERSION.toString())
    }

    override fun parseNetworkResponse(response: NetworkResponse?): Response<ByteArray> {
        return try {
            @Suppress("USELESS_ELVIS")
            val data : ByteArray  = response?.data ?: ByteArray(0)
            Response.success(data, HttpHeaderParser.parseCacheHeaders(response))
        } catch (e: UnsupportedEncodingException) {
            Response.error(ParseError(e))
        }
        catch(e: Exception){
            Response.error(ParseError(e))
        }

    }
}
