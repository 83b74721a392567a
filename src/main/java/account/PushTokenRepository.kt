/*
 * Registers and unregisters this device's push token with a server. Registration runs only while
 * the credentials report a logged-in user. registerPushTokenInternal uses the given token if it is
 * not blank, or else fetches one from PushTokenService. It then passes the token to
 * registerPushTokenToServer, which sends the device id, the URL-encoded device model and the
 * token, and records in login.shouldRegisterPushTokenToServer whether the call failed.
 * unregisterToken asks the server to forget the device, deletes the token on the device and clears
 * the stored device_id only when the combined outcome is a success. Each step reports a
 * PushNotificationEvent to the tracking listener.
 */
package account

import android.os.Build
import app.data.api.PushTokenApi
import kotlinx.coroutines.CoroutineScope
import app.tracking.TrackingListener
import com.selvozo.authentication.data.model.CredentialsModel
import com.selvozo.models.Login
import com.selvozo.models.error.ApiError
import com.selvozo.trackingutils.PushNotificationEvent
import device.id.DeviceIdProvider
import push.PushToken
import push.PushTokenService
import kotlinx.coroutines.flow.StateFlow
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import arrow.core.raise.either
import result.Result

class PushTokenRepository(val api: PushTokenApi, val login: Login, val deviceIdProvider: DeviceIdProvider,
                          val scope: CoroutineScope,
                          val tokenRegistrar: PushTokenService,
                          val credentials: StateFlow<CredentialsModel>,
                          val eventBus: TrackingListener) {
    suspend fun registerPushTokenInternal(pushToken: String? = null, reason:String) {
        // Returns at once for a logged-out user, so no token is fetched and no event is sent.
        if (!credentials.value.userLoggedIn)
            return
        // A blank token counts as missing: "  " becomes Left(NullOrBlank) and leads to a fetch.
        val providedToken: arrow.core.Either<Any, PushToken> =
            if (!pushToken.isNullOrBlank()) arrow.core.Either.Right(PushToken(pushToken))
            else arrow.core.Either.Left(PushToken.ValidationResult.NullOrBlank)

        // Without a usable token, a new one is requested from the token service
        val tokenResult: arrow.core.Either<Any?, PushToken> = when (providedToken) {
            is arrow.core.Either.Left -> either {
                // raise turns a Result.Failure from getToken into an Either.Left that carries its
                // error, which ends the block before a PushToken is built.
                val token = when (val fetched = tokenRegistrar.getToken()) {
                    is Result.Success -> fetched.value
                    is Result.Failure -> raise(fetched.error)
                }
                PushToken(token.value)
            }
            is arrow.core.Either.Right -> providedToken
        }

        if (tokenResult is arrow.core.Either.Right) {
            // The "success" event follows the server call whatever that call returned, because it
            // only reflects that a token was obtained.
            registerPushTokenToServer(tokenResult.value.value, reason)
            eventBus.onError(PushNotificationEvent.RetrieveToken("success"))
        }
        if (tokenResult is arrow.core.Either.Left) {
            eventBus.onError(PushNotificationEvent.RetrieveToken("failed"))
        }
    }

    suspend fun registerPushTokenToServer(pushToken: String, reason: String) {
        val deviceId = deviceIdProvider.getDeviceId()
        val encodedDeviceName =  try {
            // Spaces and symbols are escaped, so "Pixel 7" is sent as "Pixel+7".
            URLEncoder.encode(Build.MODEL, "UTF-8")
        }
        catch (e: UnsupportedEncodingException) {
            logging.Logger.d(e, "Error encoding device name")
            "Unknown Android"
        }
        val result = api.registerPushTokenToServer(deviceId, encodedDeviceName, pushToken)
        // The reason given by the caller travels with the event, which is sent after both a
        // successful and a failed server call.
        eventBus.onError(PushNotificationEvent.RegisterToken(reason))
        // The flag stays set while the server call returns Result.Failure, so RegisterIfNeededCoroutine tries
        // again later.
        login.shouldRegisterPushTokenToServer = result is Result.Failure
    }


    suspend fun unregisterToken(): arrow.core.Either<Any?, Unit> {
        val deviceId = deviceIdProvider.getDeviceId()
        eventBus.onError(PushNotificationEvent.UnregisterToken)

        val unregisterResult = api.unregisterToken(deviceId)
        if (unregisterResult is Result.Success) {
            // Only Result.Success deletes the token here; Result.Failure may delete it inside the
            // block below.
            tokenRegistrar.deleteToken()
        }

        val result: arrow.core.Either<Any?, Unit> = when (unregisterResult) {
            is Result.Failure -> either {
                    // The local cleanup outcome is built here and decides the result
                    val localResult = if (unregisterResult.error is ApiError.ConnectionProblem) {
                        // On a connection problem the local deletion is skipped, so the token
                        // stays on the device and the caller gets NoInternetError.
                        arrow.core.Either.Left(ErrorKind.NoInternetError)
                    } else {
                        when (tokenRegistrar.deleteToken()) {
                            is Result.Success -> arrow.core.Either.Right(Unit)
                            is Result.Failure -> arrow.core.Either.Left(ErrorKind.LocalError)
                        }
                    }
                    // A Result.Failure from the API ends as Either.Right(Unit) only when the local cleanup
                    // succeeds, so device_id can still be removed.
                    localResult.bind()
            }
            is Result.Success -> arrow.core.Either.Right(Unit)
        }

        if (result is arrow.core.Either.Right) {
            // device_id is removed only for an Either.Right result.
            val editor = deviceIdProvider.prefsLazy.value.edit()
            editor.remove("device_id")
            // apply saves the removal in the background without waiting for the write to disk.
            editor.apply()
        }
        return result
    }

    /**
     * The Left values that unregisterToken can return; toString gives the short labels "Local" and
     * "NoInternetError".
     */
    sealed class ErrorKind {
        data object LocalError : ErrorKind() {
            override fun toString() = "Local"
        }
        data object NoInternetError: ErrorKind() {
            override fun toString()= "NoInternetError"
        }
    }

}
