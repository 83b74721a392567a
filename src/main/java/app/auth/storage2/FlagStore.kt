package app.auth.storage2

/**
 * Contract for storing miscellaneous authentication flags.
 */
interface FlagStore {

    /**
     * Determines whether the user has logged in before.
     *
     * @return true if the user has authenticated previously.
     */
    fun isUserLoggedInPreviously(): Boolean

    /**
     * Sets whether the user has previously logged in.
     *
     * @param value true if the user has authenticated before.
     */
    fun setUserLoggedInPreviously(value: Boolean)
}
