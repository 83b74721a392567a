package com.selvozo.crow.onboarding.questions

import com.selvozo.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppGraph
import testing.AppGraph.viewModel
import testing.AppTestRunner
import testing.StandInApi
import testing.StandInState

/**
 * Onboarding security question: a question and answer saved through the view model, with the SMS code that the person
 * asked for and read, set the TC panel's codeword in the stand-in.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class OnBoardingSecurityQuestionViewModelTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun aSavedQuestionSetsTheCodeword() {
        val app = AppGraph.signedIn(panelId = "20001")
        val questions = app.viewModel(OnBoardingSecurityQuestionViewModel::class.java)
        val results = mutableListOf<AnswerResult>()
        // Collecting starts before any event is sent, so a result emitted by the save reaches the
        // list.
        val screen = questions.answerEvents.onEach { results += it }.launchIn(CoroutineScope(Dispatchers.Main.immediate))

        questions.eventsFlow(OnboardingQuestionEvent.Question("Hundens navn"))
        questions.eventsFlow(OnboardingQuestionEvent.Answer("Fido"))
        runBlocking { app.twoFactorAuthService().requestSmsValidationCode() }
        questions.eventsFlow(OnboardingQuestionEvent.Save(StandInApi.lastCodeSentTo("+4791234567")))
        AppGraph.idleUntil { results.isNotEmpty() }
        // Cancelling the collector after the first result keeps it from outliving the test.
        screen.cancel()

        assertEquals(listOf(AnswerResult.Success), results)
        assertTrue(standIn.panel("20001").getAsJsonObject("codeword").get("isSet").asBoolean)
    }
}
