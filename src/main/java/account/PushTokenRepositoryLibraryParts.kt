package account

import app.data.api.PushTokenApi
import com.selvozo.models.Login
import com.selvozo.models.error.ApiError
import com.selvozo.trackingutils.PushNotificationEvent
import push.PushToken
import app.stats.StatsSettings
import app.tracking.TrackingListener
import com.selvozo.authentication.data.model.CredentialsModel
import device.id.DeviceIdProvider
import push.PushTokenService
import qi.j0_2

/**
 * registerPushTokenInternal and unregisterToken of PushTokenRepository as given, in compiled form
 * (Arrow's either blocks inlined: Raise objects opened and closed by hand, obfuscated Either names);
 * their source form is in PushTokenRepository.kt. Kept out of the build (build/excluded-sources.txt).
 */
private class PushTokenRepositoryLibraryParts(val api: PushTokenApi, val login: Login, val pushTokenSource: DeviceIdProvider,
                          val settings: StatsSettings,
                          val tokenRegistrar: PushTokenService,
                          val credentials: j0_2<CredentialsModel>,
                          val eventBus: TrackingListener) {
    /**
     * Returns before fetching or sending anything when the user is logged out, so no tracking
     * event is sent either.
     */
    suspend fun registerPushTokenInternal(pushToken: String? = null, reason:String) {
        if (!credentials.value.userLoggedIn)
            return
        // A null or blank token counts as missing, so a fresh one is requested below.
        val providedToken: o3.a_2<Any, PushToken> =
            if (!pushToken.isNullOrBlank()) o3.a_2.b_2(PushToken(pushToken))
            else o3.a_2.a_3(PushToken.Error.Missing)

        // Without a usable token, a new one is requested from the token service
        val tokenResult: o3.a_2<Any?, PushToken> = when (providedToken) {
            is o3.a_2.a_3 -> {
                val raise = p3.a_2()
                try {
                    val token = raise.a(tokenRegistrar.getToken())
                    val fetchedToken = PushToken(token.value)
                    // raise.c() runs on every exit of this block, including the rethrow, so keep
                    // it on each path.
                    raise.c()
                    o3.a_2.b_2(fetchedToken)
                } catch (e: p3.b_2) {
                    raise.c()
                    o3.a_2.a_3(p3.d_2.a(e, raise))
                } catch (e: Throwable) {
                    raise.c()
                    A8.j_2.h(e)
                    throw e
                }
            }
            is o3.a_2.b_2 -> providedToken
        }

        if (tokenResult is o3.a_2.b_2) {
            // The "success" event is sent after the server call whatever that call returned.
            registerPushTokenToServer(tokenResult.a.value, reason)
            eventBus.onError(PushNotificationEvent.RetrieveToken("success"))
        }
        if (tokenResult is o3.a_2.a_3) {
            eventBus.onError(PushNotificationEvent.RetrieveToken("failed"))
        }
    }


    suspend fun unregisterToken(): o3.a_2<Any?, Unit> {
        val deviceId = pushTokenSource.getDeviceId()
        // The event is sent before the API call, so it is recorded even when unregistering fails.
        eventBus.onError(PushNotificationEvent.UnregisterToken)

        val unregisterResult = api.unregisterToken(deviceId)
        if (unregisterResult is o3.a_2.b_2) {
            // Only the b_2 case deletes the token here; the a_3 case may delete it inside the
            // block below.
            tokenRegistrar.deleteToken2()
        }

        val result: o3.a_2<Any?, Unit> = when (unregisterResult) {
            is o3.a_2.a_3 -> {
                val raise = p3.a_2()
                try {
                    // The local cleanup outcome is built here and becomes the result
                    val outcome: o3.a_2<Any?, Unit> = if (unregisterResult.a is ApiError.ConnectionProblem) {
                        o3.a_2.a_3(ErrorKind.NoInternetError)
                    } else {
                        when (tokenRegistrar.deleteToken2()) {
                            is o3.a_2.b_2 -> o3.a_2.b_2(Unit)
                            is o3.a_2.a_3 -> o3.a_2.a_3(ErrorKind.LocalError)
                        }
                    }
                    raise.c()
                    // An a_3 result from the API ends as b_2(Unit) only when the local cleanup
                    // succeeds, so device_id can still be removed then.
                    outcome
                } catch (e: p3.b_2) {
                    raise.c()
                    o3.a_2.a_3(p3.d_2.a(e, raise))
                } catch (e: Throwable) {
                    raise.c()
                    A8.j_2.h(e)
                    throw e
                }
            }
            is o3.a_2.b_2 -> unregisterResult
        }

        if (result is o3.a_2.b_2) {
            // device_id is removed only for a b_2 result.
            val editor = pushTokenSource.prefsLazy.value.edit()
            editor.remove("device_id")
            editor.apply()
        }
        return result
    }
}
