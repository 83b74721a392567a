package app.dalsatro

import com.selvozo.App
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppGraph
import testing.AppGraph.viewModel
import testing.AppTestRunner

/** Video privacy setting: the view model shows the stand-in panel's consent and that its owner may change it. */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class VideoPrivacySettingsViewModelTest {
    @Test
    fun showsThePanelsConsent() {
        val privacy = AppGraph.signedIn().viewModel(VideoPrivacySettingsViewModel::class.java)
        privacy.canChangeConsent.observeForever { }
        privacy.arcDalsaTro.observeForever { }
        AppGraph.idleUntil { privacy.canChangeConsent.value != null && privacy.arcDalsaTro.value != null }

        assertEquals(true, privacy.canChangeConsent.value)
        assertEquals(false, privacy.arcDalsaTro.value)
    }
}
