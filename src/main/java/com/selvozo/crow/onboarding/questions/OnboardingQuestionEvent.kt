/*
 * Closed set of onboarding events: a question, an answer, or a save carrying an SMS code.
 */
package com.selvozo.crow.onboarding.questions

sealed class OnboardingQuestionEvent {

    data class Question(val value: String) : OnboardingQuestionEvent()
    data class Answer(val value: String) : OnboardingQuestionEvent()
    data class Save(val smsCode: String) : OnboardingQuestionEvent()
}
