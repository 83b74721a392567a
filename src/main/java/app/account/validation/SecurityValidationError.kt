/*
 * Failure cases for a security question and its answer, kept apart per field: blank, too short,
 * too long or bad characters, plus one shared SameValues case.
 */
package app.account.validation

sealed class SecurityValidationError {
    data object QuestionIsBlank                         : SecurityValidationError()
    data object AnswerIsBlank                           : SecurityValidationError()
    /**
     * The short cases default to 2 and the long cases default to 30.
     */
    data class QuestionTooShort(val length: Int = 2)    : SecurityValidationError()
    data class QuestionTooLong(val length: Int = 30)    : SecurityValidationError()
    data class AnswerTooShort(val length: Int = 2)      : SecurityValidationError()
    data class AnswerTooLong(val length: Int = 30)      : SecurityValidationError()
    /**
     * Carries the characters rejected in the question text.
     */
    data class InvalidQuestionCharacters(val characters: List<Char>) : SecurityValidationError()
    data class InvalidAnswerCharacters(val characters: List<Char>)   : SecurityValidationError()
    data object SameValues                              : SecurityValidationError()
}
