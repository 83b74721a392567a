/*
 * Registers and unregisters this device's FCM push token with the server through VolleyService
 * posts. Registration needs stored login credentials and uses either a caller-supplied non-blank
 * token or the one fetched from FirebaseMessaging. Unregistering posts the device id, then clears
 * it through DeviceIdProvider.
 */
package com.selvozo.services.actuals

import android.os.Build
import com.google.firebase.messaging.FirebaseMessaging
import com.selvozo.models.ObjectResult
import com.selvozo.services.Login
import com.selvozo.util.DeviceIdProvider
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import kotlinx.coroutines.tasks.await

class PushTokenService(
    private val login: Login,
    private val deviceIdProvider: DeviceIdProvider,
    private val volleyService: VolleyService
) {

    suspend fun registerPushTokenInternal(pushToken: String? = null) {
        // Without stored credentials nothing is fetched or sent.
        if (!login.hasStoredCredentials) return

        if (!pushToken.isNullOrBlank()) {
            registerPushTokenToServer(pushToken)
            return
        }

        // Suspends until the Firebase token task completes; a failed task throws here.
        val token = FirebaseMessaging.getInstance().token.await()
        if (token.isBlank()) return
        registerPushTokenToServer(token)
    }

    suspend fun registerPushTokenToServer(token: String) {
        val deviceName = try {
            // The model name is URL-encoded because it is placed into the query string.
            URLEncoder.encode(Build.MODEL, "UTF-8")
        } catch (ex: UnsupportedEncodingException) {
            "Unknown Android"
        }

        val deviceId = deviceIdProvider.getDeviceId()
        val url = "Account/RegisterPushToken?deviceId=$deviceId&deviceName=$deviceName&pushToken=$token&pushService=FCM"
        val result = ObjectResult()

        volleyService.suspendingPostWithoutRetry(url, result = result)
    }

    suspend fun unregisterToken() {
        val deviceId = deviceIdProvider.getDeviceId()
        val url = "Account/UnregisterPushToken?deviceId=$deviceId"
        val result = ObjectResult()

        volleyService.suspendingPostWithoutRetry(url, result = result)
        // The device id is cleared only after the post call returns.
        deviceIdProvider.clearDeviceId()
    }
}
