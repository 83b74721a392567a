package com.selvozo.crow.onboarding.questions

import com.selvozo.App
import com.selvozo.data.dto.settings.GenericTcRequestDto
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
import result.Result
import testing.AppGraph
import testing.AppGraph.viewModel
import testing.AppTestRunner
import testing.StandInState

/** Onboarding security question: a question and answer saved through the view model set the TC panel's codeword in the stand-in. */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class OnBoardingSecurityQuestionViewModelTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun aSavedQuestionSetsTheCodeword() {
        val app = AppGraph.signedIn(panelId = "20001")
        val questions = app.viewModel(OnBoardingSecurityQuestionViewModel::class.java)
        val results = mutableListOf<AnswerResult>()
        val screen = questions.answerEvents.onEach { results += it }.launchIn(CoroutineScope(Dispatchers.Main.immediate))

        questions.eventsFlow(OnboardingQuestionEvent.Question("Hundens navn"))
        questions.eventsFlow(OnboardingQuestionEvent.Answer("Fido"))
        questions.eventsFlow(OnboardingQuestionEvent.Save("135246"))
        AppGraph.idleUntil { results.isNotEmpty() }
        screen.cancel()

        assertEquals(listOf(AnswerResult.Success), results)
        val status = runBlocking { app.settingsApi().getCodewordStatus(GenericTcRequestDto("20001", "135246")) }
        assertTrue((status as Result.Success).value.isSet)
    }
}
