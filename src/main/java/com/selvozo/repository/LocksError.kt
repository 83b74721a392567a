/*
 * Lock failures: an optional ResultError, or a message describing inconsistent data.
 */
package com.selvozo.repository

import com.selvozo.models.ResultError

sealed interface LocksError {
    data class Error(val throwable: ResultError?): LocksError
    data class DataInconsistency(val message: String): LocksError
}
