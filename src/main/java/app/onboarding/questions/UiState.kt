package app.onboarding.questions

import result.Result
import app.account.validation.NameValidationError

/**
 * Ui state of the security question form.
 * @property question [Result] wrapping the current validation of the question
 * @property answer [Result] wrapping the current validation of the answer
 * @constructor Create new ui state instance.
 */
data class UiState(
    val question: Result<NameValidationError, String>,
    val answer: Result<NameValidationError, String>
) {

    /**
     * Both fields start as StartState failures, so isValid stays false until each is validated,
     * and errors map to the initial text.
     */
    constructor() : this(
        Result.Failure(NameValidationError.StartState),
        Result.Failure(NameValidationError.StartState)
    )

    /**
     * Check if all fields are valid in this ui state instance
     * @return true if both the question and the answer are valid
     */
    fun isValid() = listOf(question, answer).all { it is Result.Success }
}
