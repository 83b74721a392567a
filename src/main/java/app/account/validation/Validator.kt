package app.account.validation

import app.account.validation.NameValidationError.InvalidCharacters
import app.account.validation.NameValidationError.IsBlank
import app.account.validation.NameValidationError.SameValues
import app.account.validation.NameValidationError.TooLong
import app.account.validation.NameValidationError.TooShort
import result.Result
import result.Result.Failure
import result.Result.Success

/**
 * Validates a name.
 */
internal object Validator {

    /**
     * Validates a name string.
     * @param value that was typed by the user.
     * @param previous value.
     * @return a success of the validated string or failure of a validation issue.
     */
    fun validate(value: String, previous: String?): Result<NameValidationError, String> =
        when {
            // First, so input of only spaces fails here rather than passing the length and pattern
            // checks.
            value.isBlank()     -> Failure(IsBlank)
            value.length < 2 -> Failure(TooShort())
            value.length > 30 -> Failure(TooLong())

            !NamePatterns.NAME_PATTERN.matches(value) -> {
                // Deleting allowed runs leaves only rejected characters, repeats kept: "Jo3n!"
                // gives ['3', '!'].
                val bad = NamePatterns.NAME_PATTERN.replace(value, "").toList()
                Failure(InvalidCharacters(bad))
            }

            // Skipped when there is no previous value; "anna" after "Anna" counts as the same.
            !previous.isNullOrBlank() && previous.equals(value, ignoreCase = true) -> {
                Failure(SameValues)
            }

            else -> Success(value)
        }
}
