package emailverified

import com.selvozo.App
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppGraph
import testing.AppGraph.viewModel
import testing.AppTestRunner
import testing.StandInState

/** E-mail not verified: the view model from the app's component shows the signed-in address and has the stand-in send the verification mail again. */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class EmailNotVerifiedViewModelTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun theVerificationMailIsSentAgain() {
        val email = AppGraph.signedIn().viewModel(EmailNotVerifiedViewModel::class.java)
        assertEquals("anna@example.com", email.uiState.value.email)

        email.sendAgainVerificationEmail()
        AppGraph.idleUntil { email.uiState.value.resendState != ResendState.None }

        assertEquals(ResendState.ResendEmailSuccess, email.uiState.value.resendState)
    }
}
