/*
 * Handles each security-question action against the view model's uiState. An edit re-validates one
 * field using the other field's current valid value. Submit combines both validations: when both
 * are valid it fetches the panel id and submits, and otherwise it emits an InvalidInput failure
 * event. After any action, one Unit goes downstream.
 */
package com.selvozo.crow.onboarding.questions

import arrow.core.Validated
import arrow.core.zip
import arrow.typeclasses.Semigroup
import common.successValues
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import securityquestion.SecurityQuestionAction
import securityquestion.SecurityQuestionError
import securityquestion.SecurityQuestionEvent
import app.account.validation.Answer
import app.account.validation.Question

class ValidationFlowCollector(
    private val collector: FlowCollector<Unit>,
    private val model: OnBoardingSecurityQuestionViewModel
) : FlowCollector<SecurityQuestionAction> {
    override suspend fun emit(value: SecurityQuestionAction) {
        when (value) {
            // Each field is validated together with the other field's current valid value.
            is SecurityQuestionAction.QuestionChanged -> {
                model.uiState.update {
                    it.copy(question = Question.validate(value.text, it.answer.orNull()?.value))
                }
            }
            is SecurityQuestionAction.AnswerChanged -> {
                model.uiState.update {
                    it.copy(answer = Answer.validate(value.text, it.question.orNull()?.value))
                }
            }
            is SecurityQuestionAction.Submit -> {
                val currentState = model.uiState.value
                // Zipping with the non-empty-list semigroup gives Valid only when both fields are
                // Valid, and otherwise gathers the errors from both.
                val validated = currentState.question
                    .zip(Semigroup.nonEmptyList(), currentState.answer) { question, answer -> question to answer }
                when (validated) {
                    is Validated.Valid -> {
                        val (question, answer) = validated.value
                        val Q = question.value
                        val A = answer.value

                        // Suspends until the first value that passes successValues arrives, then
                        // uses its panelId.
                        val panelId = model
                            .panelRepository
                            .observePanel()
                            .successValues()
                            .first().panelId
                        // The Submit action's own text is passed along with the validated question
                        // and answer values.
                        model.submitAnswer(panelId, value.text, Q, A)
                    }
                    is Validated.Invalid -> {
                        model.navigationEvents.emit(
                            SecurityQuestionEvent.Failure(SecurityQuestionError.InvalidInput)
                        )
                    }
                }
            }
        }
        // Runs after every branch, including an invalid submit, so downstream gets exactly one
        // Unit per action.
        collector.emit(Unit)
    }
}
