package telmetix.ui

import com.selvozo.App
import com.selvozo.ui.telmetix.model.PropertyItemUiModel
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

/** Property switcher: picking the other property in the view model from the app's component loads that panel from the stand-in. */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class TelmeTixViewModelTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun pickingAPropertyLoadsItsPanel() {
        val app = AppGraph.signedIn()
        val switcher = app.viewModel(TelmeTixViewModel::class.java)
        switcher.getPanel(listOf(PropertyItemUiModel("10001", "Hjemme"), PropertyItemUiModel("20001", "Hytta")))

        switcher.getPanelStatus("20001")
        AppGraph.idleUntil { switcher.state.value == TelmeTixState.Dismiss }

        val panels = app.pmsRepositoryProvider.get()
        assertEquals("20001", panels.getPanelId())
        assertEquals("20001", runBlocking { (panels.fetchMonitoringStatus(false) as Result.Success).value.panelId })
    }
}
