/*
 * Failures that Validator.validate returns for a name; the TooShort and TooLong defaults match its
 * bounds of 2 and 30.
 */
package app.account.validation

sealed class NameValidationError {
    data object StartState                       : NameValidationError()
    data object IsBlank                          : NameValidationError()
    data class TooShort(val length: Int = 2)     : NameValidationError()
    data class TooLong(val length: Int = 30)     : NameValidationError()
    /**
     * Rejected characters in input order, with duplicates kept.
     */
    data class InvalidCharacters(val characters: List<Char>) : NameValidationError()
    data object SameValues                       : NameValidationError()
}
