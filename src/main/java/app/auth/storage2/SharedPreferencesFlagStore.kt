/*
 * Persists a single boolean flag under "USER_IS_LOGGED_IN_PREVIOUSLY" in the given
 * SharedPreferences. Reads return false until a value has been written.
 */
package app.auth.storage2

import android.content.SharedPreferences

/**
 * SharedPreferences backed implementation of [FlagStore].
 */
class SharedPreferencesFlagStore(
    private val preferences: SharedPreferences
) : FlagStore {

    override fun isUserLoggedInPreviously(): Boolean =
        preferences.getBoolean("USER_IS_LOGGED_IN_PREVIOUSLY", false)

    override fun setUserLoggedInPreviously(value: Boolean) {
        preferences.edit().apply {
            putBoolean("USER_IS_LOGGED_IN_PREVIOUSLY", value)
            // commit() writes synchronously, so the flag is stored before the setter returns,
            // blocking the calling thread.
            commit()
        }
    }
}
