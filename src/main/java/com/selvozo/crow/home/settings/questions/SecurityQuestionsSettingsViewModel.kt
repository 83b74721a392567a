/*
 * Holds the edit state of a security question form and turns view events into state changes. The
 * view calls eventHandler, which emits each event into a shared flow. ActionFlow subscribes to
 * that flow in viewModelScope, and ActionFlowCollector applies each event to mutableState,
 * mutableLoading and mutableError, which the screen reads through the read-only flows. Typing
 * events rerun validateState on the whole form, Validate also marks a valid form ready to save,
 * and Save sends the SMS code, word and answer to the repository and records success or failure.
 */
package com.selvozo.crow.home.settings.questions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvozo.models.error.SmsCodeError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import result.Result
import app.settings3.SessionRequestUseCase
import app.account.validation.Answer
import app.account.validation.LetterPatterns
import app.account.validation.Question
import app.account.validation.SecurityQuestion
import app.account.validation.SecurityValidationError
import arrow.core.NonEmptyList
import arrow.core.leftNel
import valneren.ValneRenEditState
import valneren.ValneRenErrors

class SecurityQuestionsSettingsViewModel(private val repository: SessionRequestUseCase) : ViewModel() {

    /**
     * Starts with both fields empty, no errors and a null saveState, the same value that Cancelled
     * and MessageHandled restore.
     */
    private val mutableState: MutableStateFlow<ValneRenEditState> =
        MutableStateFlow(ValneRenEditState(
            verificationWord = "",
            answer = "",
            validation = ValneRenErrors(emptyList(), emptyList(), emptyList()),
            saveState = null))
    internal val state: StateFlow<ValneRenEditState> = mutableState

    /**
     * True only from just before the repository call in Save until just after it.
     */
    private val mutableLoading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = mutableLoading

    /**
     * Holds the failure from the last Save until MessageHandled sets it back to null.
     */
    private val mutableError: MutableStateFlow<SmsCodeError?> = MutableStateFlow(null)
    val error: StateFlow<SmsCodeError?> = mutableError

    /**
     * Entry point for the view: each call launches a coroutine that emits into the shared flow, so
     * it can be called from code that does not suspend.
     */
    val eventHandler: (ViewEvent) -> Unit

    init {
        // Created with no replay, so an event emitted while nothing collects is not kept for a
        // later collector.
        val events = MutableSharedFlow<ViewEvent>()
        // Starts the only collector, which runs until viewModelScope is cancelled and handles
        // events one at a time, so a later event waits while a Save is still running.
        ActionFlow(events, this).launchIn(this.viewModelScope)
        eventHandler = { viewEvent -> viewModelScope.launch { events.emit(viewEvent) } }
    }

    /**
     * A cold flow whose collection subscribes to events and hands each one to ActionFlowCollector,
     * which does the work and then passes a value downstream.
     */
    private class ActionFlow(
        val events: MutableSharedFlow<ViewEvent>,
        val viewModel: SecurityQuestionsSettingsViewModel
    ) :
        Flow<Any> {
        override suspend fun collect(collector: FlowCollector<Any>) {
            events.collect(ActionFlowCollector(collector, viewModel))
        }
    }

    private class ActionFlowCollector(
        val collector: FlowCollector<Any>,
        val viewModel: SecurityQuestionsSettingsViewModel
    ) : FlowCollector<Any> {

        /**
         * Every branch ends by emitting to the downstream collector, and launchIn ignores those
         * values, so the changes to the three state flows are the real output.
         */
        override suspend fun emit(value: Any) {
            val event = value as ViewEvent
            val state = viewModel.mutableState
            val loading = viewModel.mutableLoading
            val error = viewModel.mutableError
            val repository = viewModel.repository
            return when (event) {
                is ViewEvent.VerificationWord -> {
                    // Clears only the word errors and the combined errors, then validates the
                    // whole form again, so answer and same-value errors are recomputed as well;
                    // the identity function leaves saveState unchanged.
                    state.update {
                        validateState(
                            it.copy(
                                verificationWord = event.verificationWord,
                                validation = it.validation.copy(verificationWordErrors = emptyList(), errors = emptyList())
                            )
                        ) { state -> state }
                    }
                    collector.emit(Unit)
                }
                is ViewEvent.Answer -> {
                    state.update {
                        validateState(
                            it.copy(
                                answer = event.answer,
                                validation = it.validation.copy(answerErrors = emptyList(), errors = emptyList())
                            )
                        ) { state -> state }
                    }
                    collector.emit(Unit)
                }
                is ViewEvent.Save -> {
                    // SavingState is set in its own update, before loading turns on and before the
                    // request runs.
                    state.update { it.copy(saveState = SaveState.SavingState) }
                    loading.emit(true)
                    // The request is sent again if the state changed while it was running
                    state.update {
                        // On success both fields are cleared but the validation lists are kept as
                        // they were; on failure the fields stay and the error is published for the
                        // view.
                        when (val saveResult =
                            repository(event.smsCode, it.verificationWord, it.answer)) {
                            is Result.Success -> it.copy(verificationWord = "",
                                answer = "",
                                saveState = SaveState.SuccessState)
                            is Result.Failure -> {
                                error.emit(saveResult.error)
                                it.copy(saveState = SaveState.FailedState)
                            }
                        }
                    }
                    loading.emit(false)

                    collector.emit(Unit)
                }
                ViewEvent.Cancelled -> {
                    // Drops any save result or ready mark without touching the fields or errors.
                    state.update { it.copy(saveState = null) }
                    collector.emit(Unit)
                }
                // Only a valid form gets saveState ReadyState; an invalid one keeps its saveState
                // and just receives the new error lists.
                ViewEvent.Validate -> {
                    // Passes on the state as it was before validation
                    val previousState = state.getAndUpdate { validateState(it, ResetStateFunction) }
                    collector.emit(previousState)
                }
                ViewEvent.MessageHandled -> {
                    // Clears the published error and the save result together.
                    error.emit(null)
                    state.update { it.copy(saveState = null) }

                    collector.emit(Unit)
                }
            }
        }
    }

    companion object {
        /**
         * Checks the word and then the answer against the blank, length and letters-only rules, in
         * that order, so each field yields at most one error. It then checks that the two values
         * differ. If every check passes, it applies newState to the state with empty error lists.
         * Otherwise it returns the state with the errors sorted into three lists and never calls
         * newState.
         */
        internal fun validateState(
            state: ValneRenEditState,
            newState: (ValneRenEditState) -> ValneRenEditState,
        ): ValneRenEditState {
            val verificationWord = state.verificationWord
            val questionResult = when {
                // Blank is tested first, so "  " gives QuestionIsBlank rather than
                // QuestionTooShort. Lengths count the untrimmed string, so 2 to 30 characters pass
                // and 31 fail.
                verificationWord.isBlank() -> SecurityValidationError.QuestionIsBlank.leftNel()
                verificationWord.length < 2 -> SecurityValidationError.QuestionTooShort().leftNel()
                verificationWord.length > 30 -> SecurityValidationError.QuestionTooLong().leftNel()
                // The error carries every character left after all LETTER matches are removed from
                // the word.
                !LetterPatterns.LETTERS_ONLY.matches(verificationWord) -> SecurityValidationError.InvalidQuestionCharacters(
                    LetterPatterns.LETTER.replace(verificationWord, "").toList()
                ).leftNel()
                else -> arrow.core.Either.Right(Question(verificationWord))
            }

            val answer = state.answer
            val answerResult = when {
                answer.isBlank() -> SecurityValidationError.AnswerIsBlank.leftNel()
                answer.length < 2 -> SecurityValidationError.AnswerTooShort().leftNel()
                answer.length > 30 -> SecurityValidationError.AnswerTooLong().leftNel()
                !LetterPatterns.LETTERS_ONLY.matches(answer) -> SecurityValidationError.InvalidAnswerCharacters(
                    LetterPatterns.LETTER.replace(answer, "").toList()
                ).leftNel()
                else -> arrow.core.Either.Right(Answer(answer))
            }

            // The answer may not repeat the verification word
            val matchResult =
                if (verificationWord.isBlank() || !verificationWord.trim().equals(answer.trim(), ignoreCase = true)) {
                    // A blank word skips this check, so two empty fields give only the two blank
                    // errors. For example, the word "Rex" and the answer " rex" are equal once
                    // trimmed and compared ignoring case, which gives SameValues.
                    arrow.core.Either.Right(Unit)
                } else {
                    SecurityValidationError.SameValues.leftNel()
                }

            return if (questionResult is arrow.core.Either.Right
                && answerResult is arrow.core.Either.Right
                && matchResult is arrow.core.Either.Right
            ) {
                SecurityQuestion(questionResult.value, answerResult.value)
                return newState(
                    state.copy(
                        validation = ValneRenErrors(emptyList(),
                            emptyList(),
                            emptyList())
                    )
                )
            } else {
                val allValuesErrors =
                    buildList<SecurityValidationError> {
                        if (questionResult is arrow.core.Either.Left) {
                            addAll(questionResult.value)
                        }
                        if (answerResult is arrow.core.Either.Left) {
                            addAll(answerResult.value)
                        }
                        if (matchResult is arrow.core.Either.Left) {
                            addAll(matchResult.value)
                        }
                    }

                // In this branch at least one result is Left, and each Left holds a non-empty
                // list, so allValuesErrors has at least one element and index 0 exists.
                val verificationErrors =
                    NonEmptyList(allValuesErrors[0], allValuesErrors.drop(1))
                val questionErrors = mutableListOf<SecurityValidationError>()
                val answerErrors = mutableListOf<SecurityValidationError>()
                val valuesErrors = mutableListOf<SecurityValidationError>()

                // Each error is routed by its type. For example, QuestionTooShort plus SameValues
                // gives one question error, no answer errors and one value error.
                verificationErrors.all.forEach { error ->
                    when (error) {
                        SecurityValidationError.AnswerIsBlank,
                        is SecurityValidationError.AnswerTooShort,
                        is SecurityValidationError.AnswerTooLong,
                        is SecurityValidationError.InvalidAnswerCharacters -> answerErrors.add(error)
                        is SecurityValidationError.InvalidQuestionCharacters,
                        SecurityValidationError.QuestionIsBlank,
                        is SecurityValidationError.QuestionTooShort,
                        is SecurityValidationError.QuestionTooLong -> questionErrors.add(error)
                        SecurityValidationError.SameValues -> valuesErrors.add(error)
                    }
                }

                // saveState is left as it was, so a failing Validate never sets ReadyState.
                return state.copy(
                    validation = ValneRenErrors(questionErrors,
                        answerErrors,
                        valuesErrors)
                )
            }
        }

        /**
         * Passed by Validate so that only a form that passes every check is marked ready to save.
         */
        private object ResetStateFunction : (ValneRenEditState) -> ValneRenEditState {
            override fun invoke(p1: ValneRenEditState): ValneRenEditState =
                p1.copy(saveState = SaveState.ReadyState)
        }
    }
}
