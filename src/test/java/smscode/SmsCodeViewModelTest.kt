package smscode

import androidx.lifecycle.SavedStateHandle
import com.selvozo.App
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppGraph
import testing.AppGraph.viewModel
import testing.AppTestRunner

/**
 * Two-factor SMS code: the dialog's view model from the app's component, at code entry after the
 * code was requested (as the dialog requests it), accepts the code the stand-in sent.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class SmsCodeViewModelTest {
    @Test
    fun theSentCodeIsAccepted() {
        val state = SavedStateHandle(mapOf("state" to SmsCodeViewModel.ViewState.EnterCode("")))
        val dialog = AppGraph.signedIn().viewModel(SmsCodeViewModel::class.java, state)
        dialog.state.observeForever { }
        runBlocking { dialog.smsRepository.authApi.requestSmsValidationCode() }
        AppGraph.idleUntil { dialog.state.value is SmsCodeViewModel.ViewState.EnterCode }

        dialog.enterDigit("246810")
        AppGraph.idleUntil { dialog.state.value is SmsCodeViewModel.ViewState.Success }

        assertEquals(SmsCodeViewModel.ViewState.Success("246810"), dialog.state.value)
    }
}
