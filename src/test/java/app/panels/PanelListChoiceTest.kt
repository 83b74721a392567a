package app.panels

import androidx.lifecycle.viewModelScope
import app.home.update.HomeViewModel
import com.selvozo.App
import com.selvozo.domain.panel.model.PanelModel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import result.Result
import testing.AppGraph
import testing.AppGraph.viewModel
import testing.AppTestRunner

/**
 * Choosing a system in the TC panel list (view models from the app's component: the TC panel list's
 * binding comes from the TC data-binding mapper, which is kept out): erik@example.com, on his panel
 * 40002, picks 40001 as PanelListActivity.onPanelItemClicked does; the app's panel becomes 40001 and
 * the TC home, refreshed as PanelFragment.onActivityResult does, loads the stand-in's "Sjøbua".
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class PanelListChoiceTest {
    @Test
    fun choosingAPanelLoadsItForTheHome() {
        val component = AppGraph.signedIn("erik@example.com", "Alarm666!", "40002")
        val panels = component.viewModel(PanelSelectionViewModel::class.java)
        panels.resultLiveData.observeForever { }
        panels.viewModelScope.launch { setDefaultPanelSuspend(panels, "40001") }
        AppGraph.idleUntil { panels.resultLiveData.value != null && panels.loadingLiveData.value == false }
        assertTrue(panels.resultLiveData.value is Result.Success)
        assertEquals("40001", component.pmsRepositoryProvider.get().getPanelId())

        val home = component.viewModel(HomeViewModel::class.java)
        var panel: PanelModel? = null
        home.getPanelLiveData.observeForever { panel = it }
        home.getPanel(true)
        AppGraph.idleUntil { panel != null }
        assertEquals("Sjøbua", panel?.safeDisplayName)
    }
}
