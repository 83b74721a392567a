package app.dalsatro

import com.selvozo.App
import com.selvozo.data.dto.settings.SetArcDalsaTroDto
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
 * Video privacy setting: the view model from the app's component shows the consent that panel 10001 has
 * at the stand-in (granted first, so that it differs from the false shown when the panel can't be read)
 * and that its owner may change it.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class VideoPrivacySettingsViewModelTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun showsThePanelsConsent() {
        val app = AppGraph.signedIn()
        runBlocking {
            app.twoFactorAuthService().requestSmsValidationCode()
            app.settingsApi().setArcDalsaTro(SetArcDalsaTroDto("10001", StandInApi.lastCodeSentTo("+4791234567"), consent = true))
        }
        val privacy = app.viewModel(VideoPrivacySettingsViewModel::class.java)
        privacy.canChangeConsent.observeForever { }
        privacy.arcDalsaTro.observeForever { }

        runBlocking { app.pmsGetPanelUseCase().fetchPanel(true) }
        AppGraph.idleUntil { privacy.arcDalsaTro.value == true && privacy.canChangeConsent.value != null }

        assertEquals(true, privacy.canChangeConsent.value)
    }
}
