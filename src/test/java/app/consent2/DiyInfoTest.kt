package app.consent2

import app.di.ActivityComponentImpl
import app.panel.usecase.PmsActivateVideoInvoke
import com.selvozo.App
import com.selvozo.domain.panel.model.VideoStatusModel
import com.selvozo.tc.ui.DiyInfoActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import result.Result
import testing.AppGraph
import testing.AppTestRunner
import testing.StandInState

/**
 * DIY installation info (view model from the app's component; DiyInfoActivity's layout comes from the
 * TC data-binding mapper, which is kept out): erik's panel 40002 has a video kit ordered, so the TC panel
 * opens the DIY screen; its button's activation (as ActivateVideoJob calls it, with the presenter that the
 * activity's component injects) installs the video on the stand-in, read back with the panel.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class DiyInfoTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun activatesTheOrderedVideo() {
        val component = AppGraph.signedIn("erik@example.com", "Alarm666!", "40002")
        // the activity's presenter as its component injects it (its layout is kept out: it is not started)
        val activity = DiyInfoActivity().also { ActivityComponentImpl(component, null).inject(it) }

        val panels = component.pmsGetPanelUseCase()
        runBlocking {
            assertEquals(VideoStatusModel.Ordered, (panels.fetchPanel(true) as Result.Success).value.video)
            assertTrue(PmsActivateVideoInvoke(activity.diyInfoPresenter)() is Result.Success)
            assertEquals(VideoStatusModel.Installed, (panels.fetchPanel(true) as Result.Success).value.video)
        }
    }
}
