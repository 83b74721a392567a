/*
 * Runs Volley requests as coroutines, both JSON calls and file downloads, and turns Volley
 * callbacks into suspended results. Every JSON call goes through suspendingQueue, which resumes
 * with the filled result or throws the VolleyError. The public variants then either record that
 * error on the caller's Result through handleErrors, or, on a 401, log in again with the stored
 * credentials and replay the request once. Callers get back the same result object they passed in,
 * with any error state set on it. Downloads are saved under the app's private invoices directory
 * and returned as a FileProvider URI, or null on error.
 */
package com.selvozo.services.actuals

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import com.android.volley.NoConnectionError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.selvozo.models.AuthorizationErrors
import com.selvozo.models.BackendErrors
import com.selvozo.models.LoginResult
import com.selvozo.models.Result
import com.selvozo.models.ResultError
import com.selvozo.models.TwoFactorResult
import com.selvozo.services.LoggingService
import com.selvozo.services.Login
import com.selvozo.services.volley.FileRequest
import com.selvozo.services.volley.JsonRequest
import com.selvozo.services.volley.RequestParameters
import com.selvozo.services.volley.VolleyQueue
import com.selvozo.util.AuthorizationTokenProvider
import java.io.File
import java.nio.charset.Charset
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class VolleyService(
    private val context: Context,
    private val login: Login,
    private val authorizationTokenProvider: AuthorizationTokenProvider,
    private val isConnected: () -> Boolean,
    private val log: LoggingService
) {

    private fun get(url: String) = RequestParameters(Request.Method.GET, url)
    private fun post(url: String, input: Any? = null) = RequestParameters(Request.Method.POST, url, input)

    /**
     * Resumes with the saved file's content URI, or with null if Volley reports an error; callers
     * must treat null as a failed download.
     */
    suspend fun downloadFile(url: String, filename: String) = suspendCoroutine<Uri?> { cont ->

        val request = FileRequest(
            get(url),
            { bytes ->
                val contentUri = saveInvoice(filename, bytes)
                cont.resume(contentUri)
            },
            authorizationTokenProvider,
            errorListener = { cont.resume(null) })

        VolleyQueue.getInstance().addToRequestQueue(request)
    }

    /**
     * Replaces any earlier file of the same name. The authority is the package name plus
     * ".fileprovider", which must match a FileProvider declared for the app, or getUriForFile
     * throws.
     */
    private fun saveInvoice(filename: String, bytes: ByteArray): Uri {
        val dir = File(context.filesDir, "invoices")

        if (!dir.exists()) {
            dir.mkdirs()
        }

        val file = File(dir, filename)

        if (file.exists()) {
            file.delete()
        }

        file.writeBytes(bytes)

        return FileProvider.getUriForFile(
            context,
            context.applicationInfo.packageName + ".fileprovider",
            file
        )
    }

    /**
     * Has the same behaviour as suspendingWithoutRetry, but for POST: a 401 is only recorded as
     * WrongUsernameOrPassword, and no re-login is tried.
     */
    suspend fun <T : Result> suspendingPostWithoutRetry(url: String, input: Any? = null, result: T) =
        try {
            suspendingQueue(post(url, input), result)
        } catch (error: VolleyError) {
            handleErrors(error, result)
            result
        }

    suspend fun <T : Result> suspendingGetWithoutRetry(url: String, result: T) =
        suspendingWithoutRetry(get(url), result)

    suspend fun <T : Result> suspendingPostWithRetry(url: String, input: Any? = null, result: T) =
        suspendingWithRetry(post(url, input), result)

    /**
     * readTimeout overrides the RequestParameters value only when given; null keeps the default.
     */
    suspend fun <T : Result> suspendingGetWithRetry(
        url: String,
        result: T,
        readTimeout: Int? = null
    ): T {
        val requestParameters = get(url)

        if (readTimeout != null) {
            requestParameters.readTimeout = readTimeout
        }

        return suspendingWithRetry(requestParameters, result)
    }


    private suspend fun <T : Result> suspendingWithoutRetry(requestParameters: RequestParameters, result: T): T {
        try {
            return suspendingQueue(requestParameters, result)
        } catch (error: VolleyError) {
            handleErrors(error, result)
        }

        return result
    }

    private suspend fun <T : Result> suspendingWithRetry(
        parameters: RequestParameters,
        result: T
    ): T {

        log("suspendingWithRetry ${parameters.url}, readTimeout=${parameters.readTimeout}")

        try {
            return suspendingQueue(parameters, result)
        } catch (error: VolleyError) {

            // Only a 401 starts the re-login path. Every other code, including errors with no
            // network response (null status), is recorded by handleErrors.
            when (error.networkResponse?.statusCode) {
                401 -> return suspendingLoginWithRetry(parameters, result)
                else -> handleErrors(error, result)
            }
        }

        return result
    }

    private suspend fun <T : Result> suspendingLoginWithRetry(
        requestParameters: RequestParameters,
        result: T
    ): T {

        log("  ${requestParameters.url} suspendingLoginAndRetry")

        // The stored username and password go to Login/Login as the POST body.
        val loginParameters = mapOf(
            "UserID" to login.username,
            "Password" to login.password
        )

        val loginResult: LoginResult = try {
            val parameters = post("Login/Login", loginParameters)
            suspendingQueue(parameters, LoginResult())
        } catch (error: VolleyError) {

            when (error.networkResponse?.statusCode) {
                401 -> {
                    //Username or password is the issue
                    log("  ${requestParameters.url} re-login 401 -> logout")
                    // Rejected stored credentials end the session before the caller's result is
                    // marked WrongUsernameOrPassword; the empty LoginResult returned here has no
                    // error, so the hasError check below does not catch this case.
                    login.logout()
                    result.setErrorState(AuthorizationErrors.WrongUsernameOrPassword)
                    LoginResult()
                }

                else -> {
                    log("  ${requestParameters.url} re-login other error ${error.networkResponse?.statusCode}")
                    // Non-401 login failures are recorded on the caller's result and on a fresh
                    // LoginResult, so the retry is skipped.
                    handleErrors(error, result)
                    val result = LoginResult()
                    handleErrors(error, result)
                    result
                }
            }
        }

        // On any login error the original request is not replayed, and the caller's result is
        // returned with the error recorded above.
        if (loginResult.hasError) {
            return result
        }
        // The fresh login result is stored before the replay, so the replayed request runs after
        // the session is renewed.
        login.update(login.username, login.password, loginResult)

        // Clears any error the passed object already carries, so only the replay's outcome decides
        // what the caller sees.
        result.clearError()

        // The replay happens once: a second 401 goes to handleErrors rather than logging in again,
        // so there is no loop.
        return try {
            suspendingQueue(requestParameters, result)
        } catch (error: VolleyError) {
            handleErrors(error, result)
            log(error.stackTraceToString())

            result
        }
    }

    /**
     * Turns one Volley request into a suspension. JsonRequest fills the given result and hands it
     * to the listener; any error resumes the coroutine with that VolleyError, which the callers
     * above catch.
     */
    private suspend fun <T : Result> suspendingQueue(
        requestParameters: RequestParameters,
        result: T
    ) = suspendCoroutine<T> { cont ->

        val listener = Response.Listener<T> { cont.resume(it) }

        val request = JsonRequest(
            requestParameters,
            result,
            listener,
            log,
            authorizationTokenProvider,
            errorListener = { cont.resumeWithException(it) }
        )

        // Caching is off, so each call reaches the server instead of being served a stored
        // response.
        request.setShouldCache(false)

        VolleyQueue.getInstance().addToRequestQueue(request)
    }

    /**
     * Maps a VolleyError onto the result's error state. The order of checks matters: the exact
     * IOException message is checked first and treated like a 401; then status codes are checked;
     * and last, connection loss is told apart from other failures.
     */
    private fun handleErrors(error: VolleyError, result: Result) {
        val charset = Charset.forName("utf-8")
        val byteData = error.networkResponse?.data ?: byteArrayOf()
        val string = String(byteData, charset)
        log("  error=${error.javaClass.simpleName}, msg=${error.message}, code=${error.networkResponse?.statusCode}, byteData=${string}")

        val statusCode = error.networkResponse?.statusCode

        //HACK, find proper solution
        if ("java.io.IOException: No authentication challenges found" == error.message) {
            log("IOException HACK simulating 401, msg=${error.message}")
            result.setErrorState(AuthorizationErrors.WrongUsernameOrPassword)
        } else when {
            statusCode == 401 -> {
                //Wrong username or password
                log("handleErrors 401")
                result.setErrorState(AuthorizationErrors.WrongUsernameOrPassword)
            }

            statusCode == 426 -> {
                log("handleErrors 426")
                result.setErrorState(BackendErrors.UpgradeRequired)
            }

            // A 403 counts as an invalid PIN only for a TwoFactorResult; for any other result type
            // a 403 falls into the generic branch below.
            statusCode == 403 && result is TwoFactorResult -> {
                //Now just sending the error in the result. Used to determine if new pin is needed
                log("handleErrors 403")
                result.setInvalidPin(tryParseErrorMessage(error, charset), error)
            }

            else -> {
                // A NoConnectionError means NoConnection only when isConnected also reports false;
                // if the device says it is online, the error is handled like any other failure.
                if (error is NoConnectionError && !isConnected()) {
                    log("handleErrors noConnection")
                    result.setErrorState(ResultError.NoConnection)
                } else {
                    log("handleErrors misc code=$statusCode")
                    // The raw response body is used as the message id; it is null when the error
                    // carried no response.
                    result.setErrorState(ResultError.MessageId(tryParseErrorMessage(error, charset)))
                }
            }
        }
    }

    /**
     * Returns the whole body decoded as a string, or null if there is no response or decoding
     * throws.
     */
    private fun tryParseErrorMessage(error: VolleyError, charset: Charset): String? {
        return try {
            val byteData = error.networkResponse?.data

            byteData?.let {
                val errorMessageId = String(it, charset)
                log("getErrorMessageId errorKey=$errorMessageId")
                errorMessageId
            }
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * Tags each message with the class's simple name.
     */
    private fun log(msg: String) {
        log(javaClass.simpleName, msg)
    }
}
