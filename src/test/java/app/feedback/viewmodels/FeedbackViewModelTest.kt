package app.feedback.viewmodels

import com.selvozo.App
import com.selvozo.ui.feedback.model.FeedbackUiState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppGraph
import testing.AppGraph.viewModel
import testing.AppTestRunner
import testing.StandInState

/** App feedback: a rating sent through the feedback view model from the app's component closes the feedback offer at the stand-in. */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class FeedbackViewModelTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun aSentRatingIsNotAskedForAgain() {
        val feedback = AppGraph.signedIn().viewModel(FeedbackViewModel::class.java)

        runBlocking { SubmitFeedback(5, feedback, "Fin app")() }

        assertEquals(FeedbackUiState.Success, feedback.uiState.value)
        assertFalse(runBlocking { feedback.feedbackUseCase() }.isFeedbackOptionAvailable)
    }
}
