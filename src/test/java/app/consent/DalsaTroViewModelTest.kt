package app.consent

import com.selvozo.App
import com.selvozo.crow.dialog.dalsatro.DalsaTro
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import result.Result
import testing.AppGraph
import testing.AppGraph.viewModel
import testing.AppTestRunner
import testing.StandInState
import testing.StandInApi

/** Video consent dialog: consent granted through the view model is stored by the stand-in and read back on the panel; then withdrawn again. */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class DalsaTroViewModelTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun grantedConsentIsReadBackOnThePanel() {
        val app = AppGraph.signedIn()
        val dialog = app.viewModel(DalsaTroViewModel::class.java)
        val results = mutableListOf<Result<*, Boolean>>()
        val screen = CoroutineScope(Dispatchers.Main).launch { dialog.events.collect { results += it } }
        runBlocking { app.twoFactorAuthService().requestSmsValidationCode() }
        val smsCode = StandInApi.lastCodeSentTo("+4791234567")

        for (consent in listOf(DalsaTro.Granted, DalsaTro.Denied)) {
            CoroutineScope(Dispatchers.Main).launch { UpdateConsentCoroutine(consent, dialog, smsCode)(this) }
            AppGraph.idleUntil { results.size == 1 }
            val panel = runBlocking { app.pmsGetPanelUseCase().fetchPanel(false) }
            assertEquals(consent == DalsaTro.Granted, (panel as Result.Success).value.arcDalsaTro)
            assertEquals(Result.Success(consent == DalsaTro.Granted), results.removeAt(0))
        }
        screen.cancel()
    }
}
