/*
 * Builds a SecurityQuestion only through create, which runs the question check, the answer check
 * and a same-value check. The result is either the new value or a non-empty list of every error
 * that was found.
 */
package com.selvozo.common.validators

import arrow.core.ValidatedNel
import arrow.core.invalidNel
import arrow.core.validNel
import arrow.core.zip

/**
 * The private constructor means an instance can only come from create, after the checks have
 * passed.
 */
data class SecurityQuestion private constructor(
    val question: Question,
    val answer: Answer
) {
    companion object {
        fun create(question: String, answer: String): ValidatedNel<SecurityQuestionValidationError, SecurityQuestion> {
            val validateQuestion = Question.create(question)
            val validateAnswer = Answer.create(answer)

            val doValuesMatchValidation: ValidatedNel<SecurityQuestionValidationError, Unit> =
                when (question.equals(answer, ignoreCase = true)) {
                    true -> SecurityQuestionValidationError.SameValues.invalidNel()
                    false -> Unit.validNel()
                }

            // Accumulates the errors of all three validations
            return validateQuestion.zip(
                validateAnswer,
                doValuesMatchValidation
            ) { validQuestion, validAnswer, _ ->
                SecurityQuestion(
                    validQuestion,
                    validAnswer
                )
            }
        }
    }
}
