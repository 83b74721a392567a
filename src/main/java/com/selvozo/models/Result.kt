/*
 * Shared error contract for result objects; the two default methods keep hasError and error in
 * step, so a caller can test the flag first.
 */
package com.selvozo.models

interface Result {
    var hasError: Boolean
    var error: ResultError?

    fun setErrorState(resultError: ResultError) {
        hasError = true
        error = resultError
    }

    fun clearError() {
        hasError = false
        error = null
    }
}
