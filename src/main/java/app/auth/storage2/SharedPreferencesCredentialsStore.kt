package app.auth.storage2

import android.content.SharedPreferences
import com.selvozo.authentication.data.model.CredentialsModel

/**
 * SharedPreferences backed implementation of [CredentialsStore].
 */
class SharedPreferencesCredentialsStore(
    private val preferences: SharedPreferences
) : CredentialsStore {

    override fun getCredentials(): CredentialsModel {
        val token = preferences.getString("IMPERSONATE_TOKEN", null)
        val authorizationId = preferences.getString("IMPERSONATE_AUTHORIZATION_ID", null)
        // userLoggedIn depends on the token alone. A stored authorization id without a token
        // still reports false.
        return CredentialsModel(
            userLoggedIn = token != null,
            token = token,
            authorizationUserId = authorizationId,
            loading = false,
        )
    }

    /**
     * Removes every key in this preferences file, not just the two read above, and commits
     * synchronously.
     */
    override fun clear() {
        preferences.edit().apply {
            clear()
            commit()
        }
    }
}
