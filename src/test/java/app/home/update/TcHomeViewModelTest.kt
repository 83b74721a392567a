package app.home.update

import com.selvozo.App
import com.selvozo.domain.panel.model.PanelModel
import com.selvozo.domain.panel.model.PanelVendorModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppGraph
import testing.AppGraph.viewModel
import testing.AppTestRunner

/**
 * The TC home (DomonialActivity's view model, which its PanelFragment observes; taken from the
 * view-model component): for tove@example.com, whose default panel is the TC panel 20001, the panel
 * that the panel screen is titled and routed by is the stand-in's "Hytta".
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class TcHomeViewModelTest {
    @Test
    fun tcPanelIsLoadedForThePanelScreen() {
        val home = AppGraph.signedIn("tove@example.com", "Alarm789!", "20001").viewModel(HomeViewModel::class.java)
        var panel: PanelModel? = null
        home.getPanelLiveData.observeForever { panel = it }
        home.getPanel(true)
        AppGraph.idleUntil { panel != null }
        assertEquals("Hytta", panel?.safeDisplayName)
        assertEquals(PanelVendorModel.TC, panel?.vendorUi)
    }
}
