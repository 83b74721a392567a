package app.consent2

import app.panel.usecase.PmsActivateVideoInvoke
import app.panel.usecase.PreferenceDao
import com.selvozo.App
import com.selvozo.domain.panel.model.VideoStatusModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/**
 * DIY installation info (view model from the app's component; DiyInfoActivity's layout comes from the
 * TC data-binding mapper, which is kept out): erik's panel 40002 has a video kit ordered, so the TC panel
 * opens the DIY screen; its view model asks for no consent yet, and its button's activation (as
 * ActivateVideoJob calls it, with the repository pair the activity is injected with) installs the video
 * on the stand-in, read back with the panel.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class DiyInfoTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun activatesTheOrderedVideo() {
        val component = AppGraph.signedIn("erik@example.com", "Alarm666!", "40002")
        val diy = component.viewModel(DiyInfoViewModel::class.java)
        AppGraph.idleUntil { true }
        assertFalse(diy.consentState.value)

        val panels = component.pmsGetPanelUseCase()
        runBlocking {
            assertEquals(VideoStatusModel.Ordered, (panels.fetchPanel(true) as Result.Success).value.video)
            val presenter = PreferenceDao(component.pmsRepositoryProvider.get(), Dispatchers.IO)
            assertTrue(PmsActivateVideoInvoke(presenter)() is Result.Success)
            assertEquals(VideoStatusModel.Installed, (panels.fetchPanel(true) as Result.Success).value.video)
        }
    }
}
