/*
 * Keeps a device id in a private preferences file. It fetches the Firebase installation id once
 * and reuses the stored copy until clearDeviceId removes it.
 */
package com.selvozo.util

import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.installations.FirebaseInstallations
import kotlinx.coroutines.tasks.await

class DeviceIdProvider(val context: Context) {

    companion object {
        private const val NAME = "device_id.xml"
        private const val DEVICE_ID = "device_id"
    }

    private val preferences by lazy {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE)
    }

    /**
     * Suspends on the Firebase call only when nothing is stored; the first call after clearing
     * fetches and stores a fresh id.
     */
    suspend fun getDeviceId(): String {
        val id: String? = preferences.getString(DEVICE_ID, null)
        return if(id != null) id else{
            val id = FirebaseInstallations.getInstance().id.await()
            preferences.edit().putString(DEVICE_ID, id).apply()
            id
        }
    }

    fun clearDeviceId() {
        preferences.edit().remove(DEVICE_ID).apply()
    }
}
