/*
 * Outcome of submitting an answer: Success, or Failed carrying the AnswerError reason.
 */
package com.selvozo.crow.onboarding.questions

sealed class AnswerResult {
    data object Success : AnswerResult()
    data class Failed(val error: AnswerError) : AnswerResult()
}
