/*
 * Checks a password and a display name. Each check returns Left with the first rule that fails, or
 * Right with the input unchanged; because rules run in order, empty input reports only the empty
 * error.
 */
package com.selvozo.common.validators

import arrow.core.Either
import arrow.core.right
import com.selvozo.extensions.error

object Validate {


    fun validatePassword(
        candidate: String,
        password: String
    ): Either<PasswordError, String> =
        when {
            candidate.requiredStringEmpty() -> PasswordError.Empty.error()
            // The comparison is exact and case-sensitive.
            candidate.notMatches(password) -> PasswordError.NotMatching.error()
            else -> candidate.right()
        }

    fun validateDisplayName(
        candidate: String,
        maxLength: Int
    ): Either<DisplayNameError, String> =
        when {
            candidate.requiredStringEmpty() -> DisplayNameError.Missing.error()
            // A name of exactly maxLength characters passes, while maxLength + 1 fails.
            candidate.maxLengthExceeded(maxLength) -> DisplayNameError.MaxLength(maxLength).error()
            else -> candidate.right()
        }

}
