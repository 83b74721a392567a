/*
 * Builds Directions only through create, which accepts non-blank text of at most 250 characters
 * and otherwise returns one error.
 */
package com.selvozo.common.validators

import arrow.core.ValidatedNel
import arrow.core.invalidNel
import arrow.core.validNel

@JvmInline
value class Directions private constructor(val value: String) {
    companion object {
        private const val MAX_LENGTH = 250

        fun create(
            value: String?
        ): ValidatedNel<DirectionsValidationError, Directions> = when {
            value.isNullOrBlank() -> DirectionsValidationError.DirectionsEmpty.invalidNel()
            // Surrounding spaces count toward the length: 250 characters pass and 251 fail.
            value.length > MAX_LENGTH -> DirectionsValidationError.DirectionsTooLong(MAX_LENGTH).invalidNel()
            else -> Directions(value).validNel()
        }
    }
}
