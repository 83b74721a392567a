/*
 * Result contract for two-factor calls whose PIN can be rejected.
 */
package com.selvozo.models

interface TwoFactorResult : Result {

    var hasInvalidPin: Boolean

    /**
     * Stores InvalidSmsCode with the given id as the error state, then raises hasInvalidPin.
     */
    fun setInvalidPin(stringId: String?, t: Throwable? = null) {
        setErrorState(ResultError.InvalidSmsCode(stringId))
        hasInvalidPin = true
    }
}
