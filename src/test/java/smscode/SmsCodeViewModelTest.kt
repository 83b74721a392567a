package smscode

import androidx.lifecycle.SavedStateHandle
import app.di.AppComponent2
import com.selvozo.App
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppGraph
import testing.AppGraph.viewModel
import testing.AppTestRunner
import testing.StandInApi

/**
 * Two-factor SMS code: the dialog's view model from the app's component, at code entry after the
 * code was requested (as the dialog requests it). The code is the one the stand-in texted to anna's
 * phone; once a new code has been sent, the earlier one is refused with the dialog's wrong-code state.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class SmsCodeViewModelTest {
    private val phone = "+4791234567"

    private fun AppComponent2.dialogWithNewCode(): SmsCodeViewModel {
        val state = SavedStateHandle(mapOf("state" to SmsCodeViewModel.ViewState.EnterCode("")))
        val dialog = viewModel(SmsCodeViewModel::class.java, state)
        dialog.state.observeForever { }
        runBlocking { dialog.smsRepository.authApi.requestSmsValidationCode() }
        AppGraph.idleUntil { dialog.state.value is SmsCodeViewModel.ViewState.EnterCode }
        return dialog
    }

    private fun SmsCodeViewModel.enter(code: String): SmsCodeViewModel.ViewState {
        enterDigit(code)
        AppGraph.idleUntil { state.value.let { it is SmsCodeViewModel.ViewState.Success || (it as? SmsCodeViewModel.ViewState.EnterCode)?.run { this.code == code && !loading } == true } }
        return state.value!!
    }

    @Test
    fun theSentCodeIsAcceptedAndAnEarlierOneRefused() {
        val app = AppGraph.signedIn()
        val first = app.dialogWithNewCode()
        val earlier = StandInApi.lastCodeSentTo(phone)
        assertEquals(SmsCodeViewModel.ViewState.Success(earlier), first.enter(earlier))

        val second = app.dialogWithNewCode()
        val sent = StandInApi.lastCodeSentTo(phone)
        assertEquals(SmsCodeViewModel.ViewState.EnterCode(earlier, error = SmsCodeViewModel.VerifyResult.WrongCode), second.enter(earlier))
        assertEquals(SmsCodeViewModel.ViewState.Success(sent), second.enter(sent))
    }
}
