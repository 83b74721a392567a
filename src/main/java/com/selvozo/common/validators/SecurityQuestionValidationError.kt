/*
 * Lists the ways a security question can fail validation as a sealed hierarchy, so a when over it
 * can be exhaustive; the too-short cases carry a length.
 */
package com.selvozo.common.validators

sealed class SecurityQuestionValidationError {

    object SameValues : SecurityQuestionValidationError()
    object QuestionIsBlank : SecurityQuestionValidationError()
    object AnswerIsBlank : SecurityQuestionValidationError()
    data class QuestionTooShort(val length: Int) : SecurityQuestionValidationError()
    data class AnswerTooShort(val length: Int) : SecurityQuestionValidationError()
    object InvalidQuestionCharacters : SecurityQuestionValidationError()
    object InvalidAnswerCharacters : SecurityQuestionValidationError()
}
