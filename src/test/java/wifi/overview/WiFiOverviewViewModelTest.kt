package wifi.overview

import com.selvozo.App
import com.selvozo.crow.wifi.ui.screens.overview.model.CurrentConnectionUiModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppGraph
import testing.AppGraph.viewModel
import testing.AppTestRunner
import testing.StandInState
import testing.StandInApi

/**
 * Panel Wi-Fi (Crow): with an SMS code that the stand-in sent and the code dialog stored, the
 * overview's view model from the app's component shows the network the panel is connected to.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class WiFiOverviewViewModelTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun showsThePanelsConnectedNetwork() {
        val app = AppGraph.signedIn()
        runBlocking { app.twoFactorAuthService().requestSmsValidationCode() }
        app.login().pinCode = StandInApi.lastCodeSentTo("+4791234567")

        val overview = app.viewModel(WiFiOverviewViewModel::class.java)
        AppGraph.idleUntil { !overview.overviewState.isRefreshingConnection }

        assertEquals("Berg-hjemme", (overview.overviewState.currentConnection as CurrentConnectionUiModel.Connected).wifiName)
    }
}
