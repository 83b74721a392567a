/*
 * Stores per-panel wizard declines and a per-user biometrics flag in SharedPreferences. The flag
 * is a string set of usernames, read and written for whatever username Login holds at the time of
 * the call.
 */
package com.selvozo.common

import android.content.SharedPreferences
import com.selvozo.services.Login
import javax.inject.Inject

class Preferences @Inject constructor(
    private val prefs: SharedPreferences,
    private val login: Login
) {

    companion object {
        private const val FINGERPRINT = "enable_fingerprint_for"
    }

    fun setWizardDeclined(panelId: String) =
            prefs.edit().putBoolean("wizard_declined_$panelId", true).apply()

    fun wizardDeclined(panelId: String): Boolean =
            prefs.getBoolean("wizard_declined_$panelId", false)

    var biometricsEnabled: Boolean
        get() = (prefs.getStringSet(FINGERPRINT, HashSet())!!).contains(login.username)
        set(value) {
            // The set is copied before editing, because the set returned by getStringSet must not
            // be changed in place.
            val set = HashSet(prefs.getStringSet(FINGERPRINT, HashSet())!!)
            if (value) {
                set.add(login.username)
            } else {
                set.remove(login.username)
            }
            prefs.edit().putStringSet(FINGERPRINT, set).apply()
        }

}
