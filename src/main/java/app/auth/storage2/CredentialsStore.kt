package app.auth.storage2

import com.selvozo.authentication.data.model.CredentialsModel

/**
 * Contract describing a store responsible for credential information.
 */
interface CredentialsStore {

    /**
     * Retrieves the currently stored credentials.
     *
     * @return the persisted credential model.
     */
    fun getCredentials(): CredentialsModel

    /**
     * Clears all persisted credentials.
     */
    fun clear()
}
