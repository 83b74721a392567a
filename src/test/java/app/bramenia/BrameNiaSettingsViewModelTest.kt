package app.bramenia

import com.selvozo.App
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppGraph
import testing.AppGraph.viewModel
import testing.AppTestRunner
import testing.StandInApi

/**
 * Quick arm, through its view model from the app's component (the screen opens from the property
 * settings hub): the switch is saved to the stand-in and read back from the panel; switched off after.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class BrameNiaSettingsViewModelTest {
    @Test
    fun theSwitchIsSavedAndReadBack() {
        val app = AppGraph.signedIn()
        // the change is guarded by the SMS code that the person enters
        runBlocking { app.twoFactorAuthService().requestSmsValidationCode() }
        app.login().pinCode = StandInApi.lastCodeSentTo("+4791234567")
        val quickArm = app.viewModel(BrameNiaSettingsViewModel::class.java)
        AppGraph.idleUntil { !quickArm.state.value.isLoading }
        quickArm.onEvent(BrameNiaEvent.ChangeState(true))
        AppGraph.idleUntil { quickArm.state.value.brameNiaEnabled && !quickArm.state.value.isLoading }
        quickArm.onEvent(BrameNiaEvent.ChangeState(false))
        AppGraph.idleUntil { !quickArm.state.value.brameNiaEnabled && !quickArm.state.value.isLoading }
        assertTrue(!quickArm.state.value.brameNiaEnabled)
    }
}
