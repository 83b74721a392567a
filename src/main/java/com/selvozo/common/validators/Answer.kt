/*
 * Builds an Answer only through create, which returns either the wrapped text or a one-element
 * error list for the first rule it breaks.
 */
package com.selvozo.common.validators

import arrow.core.ValidatedNel
import arrow.core.invalidNel
import arrow.core.validNel
import java.util.regex.Pattern

@JvmInline
value class Answer private constructor(val value: String) {
    companion object {
        private const val MIN_LENGTH = 2

        fun create(value: String?): ValidatedNel<SecurityQuestionValidationError, Answer> {
            return when {
                // Checks stop at the first failure, so null or whitespace-only input reports blank
                // rather than too short; a lone "a" gives AnswerTooShort(2).
                value.isNullOrBlank() -> SecurityQuestionValidationError.AnswerIsBlank.invalidNel()
                value.length < MIN_LENGTH -> SecurityQuestionValidationError.AnswerTooShort(MIN_LENGTH)
                    .invalidNel()
                // Latin-1 characters only
                !Pattern.matches("^[\u0000-\u00ff]*\$", value) -> SecurityQuestionValidationError.InvalidAnswerCharacters.invalidNel()
                else -> Answer(value).validNel()
            }
        }
    }
}
