/*
 * Returns a device identifier kept stable by caching it in private shared preferences; the first
 * call fetches the Firebase Installations ID, stores it and returns it, and later calls read the
 * stored value.
 */
package device.id

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.installations.FirebaseInstallations
import kotlinx.coroutines.tasks.await

class DeviceIdProvider(val context: Context) {

    internal val prefsLazy = lazy { context.getSharedPreferences("device_id.xml", Context.MODE_PRIVATE) }

    @SuppressLint("HardwareIds")
    suspend fun getDeviceId(): String {
        val storedId = (prefsLazy.value as SharedPreferences).getString("device_id", null)
        if (storedId != null) {
            return storedId
        } else {
            // A failed task makes await throw, so nothing is stored and the next call tries again.
            return FirebaseInstallations.getInstance().getId().await().also {
                val editor = (prefsLazy.value as SharedPreferences).edit()
                editor.putString("device_id", it)
                editor.apply()
            }
        }
    }
}
