/*
 * Volley request that sends parameters.input as UTF-8 JSON and fills the caller-supplied Result
 * from the JSON reply. Volley calls getBody and getHeaders while sending and parseNetworkResponse
 * once the reply arrives. It then calls deliverResponse, which passes the listener the same object
 * given to the constructor, filled in by Json.deserializeInto.
 */
package com.selvozo.services.volley

import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.selvozo.data.BuildConfig
import com.selvozo.models.Result
import com.selvozo.models.util.Json
import com.selvozo.services.LoggingService
import com.selvozo.util.AuthorizationTokenProvider
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

class JsonRequest<T: Result> internal constructor(private val parameters: RequestParameters, private val result: T, private val listener: Response.Listener<T>?, private val log: LoggingService, private val authorizationTokenProvider: AuthorizationTokenProvider, errorListener: Response.ErrorListener) : Request<T>(parameters.method, parameters.url, errorListener) {

    override fun getRetryPolicy() : DefaultRetryPolicy {
        return DefaultRetryPolicy(parameters.readTimeout * 1000, 0, 1f)
    }

    override fun getBodyContentType(): String {
        return "application/json; charset=UTF-8"
    }

    override fun deliverResponse(response: T) {
        listener?.onResponse(response)
    }

    override fun getBody(): ByteArray? {
        // With no input, or when serialization yields null, the request goes out with no body.
        if(parameters.input != null) {
            val requestBody = Json.serialize(parameters.input)
            if(requestBody != null) {
                log(javaClass.simpleName, "requestBody: $requestBody")
                // Encodes as UTF-8 to match the charset declared in getBodyContentType.
                return requestBody.toByteArray(Charset.forName("utf-8"))
            }
        }
        return null
    }

    /**
     * Adds fixed Platform and Version headers on top of the authorization, content-type and
     * API-version ones.
     */
    override fun getHeaders() : MutableMap<String, String> {
        return mutableMapOf(
                "Authorization" to authorizationTokenProvider.authorizationToken,
                "Content-Type" to "application/json",
                "API-Version" to BuildConfig.API_VERSION.toString(),
            "Platform" to "Android",
            "Version" to "2.7.2 (220 vendor)")
    }

    override fun parseNetworkResponse(response: NetworkResponse?): Response<T> {
        return try {
            @Suppress("USELESS_ELVIS")
            val data : ByteArray  = response?.data ?: ByteArray(0)
            // Uses the Content-Type charset. Falls back to UTF-8 when the header names
            // none.
            val json = String(data, Charset.forName(HttpHeaderParser.parseCharset(response?.headers, "UTF-8")))

            val value = String.format("Request: %s \nValue: %s", parameters.url, json)
            log("JSON_RESPONSE", value)

            // Fills result in place. Any exception here, such as malformed JSON, is caught below
            // and becomes a ParseError, so Volley calls the error listener and not the listener.
            Json.deserializeInto(json, result)
            Response.success(result, HttpHeaderParser.parseCacheHeaders(response))
        } catch (e: UnsupportedEncodingException) {
            Response.error(ParseError(e))
        }
        catch(e: Exception){
            Response.error(ParseError(e))
        }

    }
}
