/*
 * Keeps a question-and-answer form in one StateFlow, exposes its parts as LiveData and flows, and
 * submits both with an SMS code. The UI calls eventsFlow, and the collector started in init
 * handles those events one at a time. Question and Answer edits re-validate both fields against
 * each other. Save checks that both are valid before calling submitAnswer, and each Save that
 * completes emits one AnswerResult on answerEvents.
 */
package com.selvozo.crow.onboarding.questions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.account.validation.NameValidationError
import app.account.validation.Validator
import app.onboarding.questions.UiState as SecurityQuestionUiState
import app.settings3.SessionRequestUseCase
import app.tracking.TrackingListener
import arrow.core.raise.either
import com.selvozo.trackingutils.DigitalActionPlanEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OnBoardingSecurityQuestionViewModel(
    private val repository: SessionRequestUseCase,
    private val trackingUtil: TrackingListener,
) : ViewModel() {

    /**
     * Every derived value below maps from this state, and only the collector in init updates it.
     */
    private val _state = MutableStateFlow(SecurityQuestionUiState())
    val state = _state.asLiveData()

    private val _isSubmittingMobileAnswerUseCase = MutableStateFlow(false)
    private val _isLoadingQuestionAnswer = MutableStateFlow(false)

    /**
     * True while either flag is true; submitAnswer raises the submit flag around the repository
     * call.
     */
    val loading =
        combine(_isSubmittingMobileAnswerUseCase, _isLoadingQuestionAnswer) { submit, load -> submit || load }
            .asLiveData()
    /**
     * getOrNull yields null while the question is invalid, and distinctUntilChanged stops repeat
     * emissions when only the answer changes.
     */
    val question = _state.mapLatest { it.question.getOrNull() }
        .distinctUntilChanged()
        .asLiveData(viewModelScope.coroutineContext)
    /**
     * The question's validation error, or null when the question is valid or still in StartState.
     * Left(StartState) gives null, and a Left holding any other error gives that error.
     */
    val questionValidation = _state.mapLatest { state ->
        state.question.fold({ it }, { null })?.takeIf {
            it !is NameValidationError.StartState
        }
    }
    val answer = _state.mapLatest { it.answer.getOrNull() }
        .distinctUntilChanged()
        .asLiveData(viewModelScope.coroutineContext)
    /**
     * Same mapping as questionValidation, applied to the answer.
     */
    val answerValidation = _state.mapLatest { state ->
        state.answer.fold({ it }, { null })?.takeIf {
            it !is NameValidationError.StartState
        }
    }

    /**
     * With no replay or buffer, emit suspends until current collectors take the result, and a
     * result sent while nothing collects is lost.
     */
    private val answerEventChannel = MutableSharedFlow<AnswerResult>()
    val answerEvents: SharedFlow<AnswerResult> = answerEventChannel

    private val eventsChannel = MutableSharedFlow<OnboardingQuestionEvent>()
    /**
     * A callback rather than a flow: each call launches a coroutine in viewModelScope to emit, so
     * callers need not suspend.
     */
    val eventsFlow: (OnboardingQuestionEvent) -> Unit = { event ->
        viewModelScope.launch { eventsChannel.emit(event) }
    }

    init {
        // This is a single sequential collector, so while a Save is being submitted, later edits
        // wait until submitAnswer returns.
        eventsChannel
            .map { action ->
                when (action) {
                    is OnboardingQuestionEvent.Answer -> {
                        _state.update { current ->
                            // Question and answer are each validated against the other one.
                            val question = current.question.getOrNull()
                            // When the question is currently invalid (getOrNull is null), the
                            // question state is replaced by validating an empty string with no
                            // counterpart, and the answer is validated alone.
                            val answerValidation =
                                if (question != null) {
                                    Validator.validate(question, action.value) to
                                            Validator.validate(action.value, question)
                                } else {
                                    Validator.validate("", null) to
                                            Validator.validate(action.value, null)
                                }
                            current.copy(
                                question = answerValidation.first,
                                answer = answerValidation.second,
                            )
                        }
                    }

                    is OnboardingQuestionEvent.Question -> {
                        // Mirrors the Answer case with the roles swapped: the new question text is
                        // checked against the current answer if that answer is valid.
                        _state.update { current ->
                            val answer = current.answer.getOrNull()
                            val answerValidation =
                                if (answer != null) {
                                    Validator.validate(action.value, answer) to
                                            Validator.validate(answer, action.value)
                                } else {
                                    Validator.validate(action.value, null) to
                                            Validator.validate("", null)
                                }
                            current.copy(
                                question = answerValidation.first,
                                answer = answerValidation.second,
                            )
                        }
                    }

                    is OnboardingQuestionEvent.Save -> {
                        // Snapshot of the state at the moment the Save is handled, after any
                        // earlier queued edits.
                        val value = _state.value
                        // raise stops at the first Left, checking the question before the answer;
                        // the specific error is dropped and only InvalidData is reported.
                        either {
                            Pair(
                                value.question.fold({ raise(it) }, { it }),
                                value.answer.fold({ raise(it) }, { it }),
                            )
                        }.fold(
                            {
                                answerEventChannel.emit(AnswerResult.Failed(AnswerError.InvalidData))
                            },
                            { (question: String, answer: String) ->
                                submitAnswer(
                                    code = action.smsCode,
                                    question = question,
                                    answer = answer,
                                )
                            },
                        )
                    }
                }
            }.launchIn(viewModelScope)
    }

    internal suspend fun submitAnswer(
        code: String,
        question: String,
        answer: String,
    ) {
        // The flag goes up before the repository call and comes down only after the result is
        // emitted, so loading also covers delivery.
        _isSubmittingMobileAnswerUseCase.value = true
        repository(
            code,
            question,
            answer,
        ).fold(
            { error ->
                AnswerResult.Failed(AnswerError.SaveFailed(error))
            },
            {
                // Only the success path reports a tracking event.
                trackingUtil.onError(DigitalActionPlanEvent.ValneRenSubmitted)
                AnswerResult.Success
            },
        ).also {
            answerEventChannel.emit(it)
        }
        _isSubmittingMobileAnswerUseCase.value = false
    }
}
