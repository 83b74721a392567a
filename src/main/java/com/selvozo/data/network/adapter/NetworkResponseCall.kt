/*
 * Adapts a Retrofit call so that each outcome reaches the caller as a successful Response wrapping
 * a Result: either the body or an ApiError. enqueue hands the request to the wrapped call, and its
 * inner callback takes one of two paths. Transport exceptions are mapped by type. HTTP error codes
 * are mapped by status and by an error key that parseError extracts from the error body. The key
 * is then translated through translationKeyAdapter. Errors are logged, sent to the crash reporter
 * and tracked through reportError, and the endpoint's entry in retryInEndpoints is evicted on
 * every response except 401.
 */
package com.selvozo.data.network.adapter

import com.selvozo.data.dto.ErrorDto
import com.selvozo.data.dto.ErrorWithDescriptionDto
import com.selvozo.data.dto.NestedErrorDto
import com.selvozo.data.dto.ProblemDetailsDto
import com.selvozo.models.error.ApiError
import com.selvozo.trackingutils.ErrorEvent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import app.counter.Counter
import app.crashreporting.CrashReporter
import errors.rethrowIfFatal
import java.io.IOException
import java.lang.reflect.Type
import java.net.SocketTimeoutException
import java.net.URL
import com.squareup.moshi.JsonEncodingException
import logging.AndroidLogger
import network.NetworkChecker
import okhttp3.HttpUrl
import okhttp3.Request
import parsing.JsonParser
import result.Result
import com.selvozo.services.retrofit.adapter.ErrorModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import stringkeys.StringIdFunction
import app.tracking.TrackingListener

/**
 * S is the expected body type; responseType is consulted only when a 204 or 205 arrives without a
 * body, to decide whether an empty response is acceptable.
 */
internal class NetworkResponseCall<S>(
    private val delegate: Call<S>,
    private val responseType: Type,
    private val translationKeyAdapter: StringIdFunction,
    private val retryInEndpoints: Counter,
    private val trackingUtil: TrackingListener,
    private val crashReportingService: CrashReporter,
    private val networkHandler: NetworkChecker
) : Call<Result<ApiError, S>> {

    /**
     * Each adapter comes from its own plain Moshi instance with no custom adapters, and is created
     * once per call object, so clones build their own.
     */
    private val errorDtoAdapter: JsonAdapter<ErrorDto> = Moshi.Builder().build().adapter(ErrorDto::class.java)
    private val errorWithDescriptionDtoAdapter: JsonAdapter<ErrorWithDescriptionDto> = Moshi.Builder().build().adapter(ErrorWithDescriptionDto::class.java)
    private val nestedErrorDtoAdapter: JsonAdapter<NestedErrorDto> = Moshi.Builder().build().adapter(NestedErrorDto::class.java)
    private val problemDetailsDtoAdapter: JsonAdapter<ProblemDetailsDto> = Moshi.Builder().build().adapter(ProblemDetailsDto::class.java)

    // Reads the request URL through reflection on the request's private URL field
    private val Call<*>.requestUrl: String
        get() = Request::class.java
            .getDeclaredField("url")
            .apply { isAccessible = true }
            .get(request())
            .let { it as HttpUrl }
            .toString()

    /**
     * These members forward to the wrapped call, so cancellation and executed state are those of
     * the delegate.
     */
    override fun timeout() = delegate.timeout()
    override fun request(): Request = delegate.request()
    override fun isExecuted() = delegate.isExecuted
    override fun isCanceled() = delegate.isCanceled
    override fun cancel() = delegate.cancel()

    /**
     * The clone wraps a fresh clone of the delegate but passes the same collaborator instances, so
     * the counter, tracker and crash reporter are shared between the copies.
     */
    override fun clone(): NetworkResponseCall<S> =
        NetworkResponseCall(
            delegate.clone(),
            responseType,
            translationKeyAdapter,
            retryInEndpoints,
            trackingUtil,
            crashReportingService,
            networkHandler
        )

    /**
     * Unsupported
     */
    override fun execute(): Response<Result<ApiError, S>> {
        // Only asynchronous use through enqueue is supported; a synchronous execute would bypass
        // the error mapping done in the callback.
        throw UnsupportedOperationException("NetworkResponseCall doesn't support execute")
    }

    override fun enqueue(callback: Callback<Result<ApiError, S>>) {
        // Every branch below answers through callback.onResponse with Response.success, so callers
        // receive failures as Result.Failure rather than through onFailure.
        return delegate.enqueue(object : Callback<S> {

            override fun onFailure(call: Call<S>, throwable: Throwable) {
                // Order matters: SocketTimeoutException and Moshi's JsonEncodingException are both
                // IOExceptions, so they must be tested before the general IOException case or they
                // would be reported as ConnectionProblem.
                val error = when(throwable) {
                    is SocketTimeoutException -> ApiError.Timeout(
                        url = delegate.requestUrl
                    )
                    is JsonEncodingException -> ApiError.MalformedJSON(
                        url = delegate.requestUrl
                    )
                    is IOException -> ApiError.ConnectionProblem(
                        url = delegate.requestUrl
                    )
                    else -> ApiError.Unknown(
                        throwable,
                        url = delegate.requestUrl
                    )
                }

                // Only report failures of calls that were not cancelled while the network is available
                if (!delegate.isCanceled && networkHandler.isOnline()) {
                    // No HTTP response exists here, so the code and correlation id are null and
                    // appear as "null" in the logged message.
                    reportError(error, null, null)
                }

                callback.onResponse(
                    this@NetworkResponseCall,
                    Response.success(Result.Failure(error))
                )
            }

            override fun onResponse(call: Call<S>, response: Response<S>) {
                val body = response.body()
                val code = response.code()
                val errorBody = response.errorBody()
                val url = delegate.requestUrl
                // Prefers the traceresponse header, falls back to x-correlation-id, and is null
                // when neither is present; it is passed only to error reporting.
                val correlationId = response.headers()["traceresponse"]
                    ?: response.headers()["x-correlation-id"]

                if (response.isSuccessful || code != 401) {
                    retryInEndpoints.evict(URL(url).path)
                }

                if (!response.isSuccessful) {
                    // The error body can be read only once, so its text is kept and parseError may
                    // be run on it several times below.
                    val errorBodyText = errorBody?.string()

                    // Used only for status codes that have no dedicated branch; it separates a
                    // missing body, a blank body and a body whose key could or could not be
                    // extracted.
                    fun apiErrorFromBody(): ApiError = when {
                        errorBodyText == null ->
                            ApiError.EmptyBody(
                                reason = "No error body present.",
                                url = url
                            )
                        errorBodyText.isBlank() ->
                            ApiError.EmptyBody(
                                reason = "Error body length was 0.",
                                url = url
                            )
                        else -> {
                            when (val result = parseError(errorBodyText, url)) {
                                is Result.Success -> {
                                    val key = result.value
                                    val messageId = translationKeyAdapter.lookupStringId(key)

                                    // When the key has a translation, only the string id is kept;
                                    // otherwise errorKey carries the raw key so that it is not
                                    // lost.
                                    ApiError.MessageId(
                                        stringId = messageId,
                                        url = url,
                                        errorKey = if (messageId == null) key else null // fall back to the raw key if it has no translation
                                    )
                                }
                                is Result.Failure -> ApiError.ParsingFailed(
                                    url = url
                                )
                            }
                        }
                    }

                    // Each branch parses the body again for itself. toMessageId yields null when
                    // the body was blank or the key has no translation.
                    val apiError = when(code) {
                        400 -> ApiError.HttpError(
                            code = code,
                            messageId = toMessageId(parseError(errorBodyText, url)),
                            url = url
                        )
                        401 -> {
                            val errorKey = parseError(errorBodyText, url)
                            // Only these three keys turn a 401 into UserBlocked; any other key, or
                            // a failed parse, gives Unauthorized with the key dropped.
                            when (errorKey.getOrNull()) {
                                "too_many_attempts", "user_blocked", "to_many_attempts" -> ApiError.UserBlocked(
                                    stringId = toMessageId(errorKey),
                                    url = url
                                )

                                else -> ApiError.Unauthorized(
                                    url = url,
                                )
                            }
                        }

                        403 -> {
                            val messageId = parseError(errorBodyText, url)
                            // On 403 only "user_blocked" becomes UserBlocked; every other case
                            // keeps both the translated id and the raw key, which is null when
                            // parsing failed.
                            when (messageId.getOrNull()) {
                                "user_blocked" -> ApiError.UserBlocked(
                                    stringId = toMessageId(messageId),
                                    url = url
                                )

                                else -> ApiError.Forbidden(
                                    stringId = toMessageId(messageId),
                                    errorKey = messageId.getOrNull(),
                                    url = url
                                )
                            }
                        }

                        // 503 and 504 share one error type, which keeps the exact code.
                        503, 504 -> ApiError.SystemNotResponding(
                            code = code,
                            messageId = toMessageId(parseError(errorBodyText, url)),
                            url = url
                        )

                        405, 412 -> ApiError.PanelBusyError(
                            code = code,
                            messageId = toMessageId(parseError(errorBodyText, url)),
                            url = url
                        )

                        // A 408 is reported the same way as a socket timeout, without parsing the
                        // body.
                        408 -> ApiError.Timeout(url = url)

                        426 -> ApiError.UpgradeRequired(url)

                        else -> apiErrorFromBody()
                    }

                    // Problem details are parsed independently of the key mapping above. Any
                    // non-fatal failure, or a JSON null body, leaves this value null.
                    val problemDetails = if (errorBodyText == null || errorBodyText.isBlank()) {
                        null
                    } else {
                        val parsedProblemDetails: Result<Throwable, ProblemDetailsDto?> = try {
                            Result.Success(problemDetailsDtoAdapter.fromJson(errorBodyText))
                        } catch (e: Throwable) {
                            // Fatal throwables are passed on through rethrowIfFatal; only the rest
                            // are treated as a parse failure.
                            rethrowIfFatal(e)
                            Result.Failure(e)
                        }
                        parsedProblemDetails.getOrNull()
                    }

                    // Mutates the chosen ApiError, so the problem type is attached whichever
                    // status branch produced it.
                    problemDetails?.let { apiError.problemDetailsType = it.type }

                    // Every non-2xx response is reported, for example with errorHttpCode "404",
                    // even if the call was cancelled or the device is offline.
                    reportError(apiError, code.toString(), correlationId)

                    callback.onResponse(
                        this@NetworkResponseCall,
                        Response.success(Result.Failure(apiError))
                    )

                } else {
                    AndroidLogger.getInstance().logInfo("SUCCESS url: $url")
                    if (body != null) {
                        callback.onResponse(this@NetworkResponseCall, Response.success(Result.Success(body)))
                    } else {
                        // A response without content is only valid when Unit is expected
                        if (code == 204 || code == 205) {
                            // For a plain class type, toString gives "class kotlin.Unit"; removing
                            // the prefix leaves "kotlin.Unit", which equals Unit.toString(). A
                            // parameterized type has no such prefix and will not match.
                            val type = responseType.toString().removePrefix("class ")

                            if (type == Unit.toString()) {
                                // The unchecked cast holds because the expected type was just
                                // confirmed to be Unit.
                                callback.onResponse(this@NetworkResponseCall, Response.success(Result.Success(Unit as S)))
                            } else {
                                callback.onResponse(
                                    this@NetworkResponseCall,
                                    Response.success(
                                        Result.Failure(
                                            ApiError.EmptyBody(
                                                reason = "Code returned was $code (no content). Actual expected response was $type",
                                                url = url
                                            )
                                        )
                                    )
                                )
                            }
                        } else {
                            // Any other 2xx without a body, such as a 200 with a null body, is
                            // treated as a failure whatever type was expected.
                            callback.onResponse(
                                this@NetworkResponseCall,
                                Response.success(
                                    Result.Failure(
                                        ApiError.EmptyBody(
                                            reason = "Response success code was $code but no body was returned.",
                                            url = url
                                        )
                                    )
                                )
                            )
                        }
                    }
                }
            }
        })
    }

    /**
     * Returns null both when no key was extracted and when the lookup has no translation for the
     * key.
     */
    private fun toMessageId(errorKey: Result<ApiError, String>): Int? {
        return when (errorKey) {
            is Result.Success -> translationKeyAdapter.lookupStringId(errorKey.value)
            is Result.Failure -> null
        }
    }

    /**
     * Tries three interpretations in turn and returns Failure(EmptyBody) only for a null or blank
     * body; any other text yields some key. If ErrorDto parses with a key, that key is itself
     * parsed as NestedErrorDto JSON, and its error is used when this succeeds. Otherwise the key
     * is used as it is. If ErrorDto fails or has no key, ErrorWithDescriptionDto's error is tried.
     * Failing that, the whole body text becomes the key, so a non-JSON body such as "Service down"
     * is returned as "Service down".
     */
    private fun parseError(errorBodyText: String?, url: String): Result<ApiError, String> {
        val apiError: Result<ApiError, ErrorModel> = if (errorBodyText.isNullOrBlank()) {
            Result.Failure(
                ApiError.EmptyBody(
                    url = url
                )
            )
        } else {
            val firstLevelErrorParser: Result<ErrorModel.KeyError, String> =
                when (val parsed = JsonParser.parse(errorDtoAdapter, errorBodyText)) {
                    is Result.Success -> parsed.value.errorKey
                        ?.let { Result.Success(it) }
                        ?: Result.Failure(ErrorModel.KeyError.KeyNotFound)
                    is Result.Failure -> Result.Failure(ErrorModel.KeyError.ParsingError)
                }

            val model = when (firstLevelErrorParser) {
                is Result.Success -> {
                    val secondLevelErrorParser: Result<ErrorModel.KeyError, String> =
                        when (val parsed = JsonParser.parse(nestedErrorDtoAdapter, firstLevelErrorParser.value)) {
                            is Result.Success -> Result.Success(parsed.value.error)
                            is Result.Failure -> Result.Failure(ErrorModel.KeyError.ParsingError)
                        }

                    when (secondLevelErrorParser) {
                        is Result.Success -> ErrorModel(secondLevelErrorParser.value)
                        is Result.Failure -> ErrorModel(firstLevelErrorParser.value)
                    }
                }
                is Result.Failure -> {
                    val errorWithDescriptionParser: Result<ErrorModel.KeyError, String> =
                        when (val parsed = JsonParser.parse(errorWithDescriptionDtoAdapter, errorBodyText)) {
                            is Result.Success -> parsed.value.error
                                ?.let { Result.Success(it) }
                                ?: Result.Failure(ErrorModel.KeyError.KeyNotFound)
                            is Result.Failure -> Result.Failure(ErrorModel.KeyError.ParsingError)
                        }

                    when (errorWithDescriptionParser) {
                        is Result.Success -> ErrorModel(errorWithDescriptionParser.value)
                        is Result.Failure -> ErrorModel(errorBodyText)
                    }
                }
            }

            Result.Success(model)
        }

        // Unwraps the model into its key string and passes on the EmptyBody failure unchanged.
        return when (apiError) {
            is Result.Success -> Result.Success(apiError.value.errorKey)
            is Result.Failure -> Result.Failure(apiError.error)
        }
    }

    /**
     * The same message goes to the logger and the crash reporter; the tracking event names the
     * error by its simple class name, such as "Timeout", alongside the URL, code and correlation
     * id.
     */
    private fun reportError(error: ApiError, errorHttpCode: String?, correlationId: String?) {
        AndroidLogger.getInstance().logError("Network error: $errorHttpCode ${error.javaClass.simpleName} from ${error.url}")

        crashReportingService.log("Network error: $errorHttpCode ${error.javaClass.simpleName} from ${error.url}")

        trackingUtil.onError(
            event = ErrorEvent(
                errorMsg = error.javaClass.simpleName,
                url = error.url,
                errorHttpCode = errorHttpCode,
                correlationId = correlationId
            )
        )
    }
}
