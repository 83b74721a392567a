package app.home.update

import androidx.lifecycle.viewModelScope
import com.selvozo.App
import com.selvozo.domain.panel.model.InstallationStatusModel
import com.selvozo.domain.panel.model.PanelModel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppGraph
import testing.AppGraph.viewModel
import testing.AppTestRunner
import testing.StandInState

/**
 * Activating a newly installed panel (the TC home's view model from the app's component, which its
 * ActivatePanelFragment calls on resume): erik's panel 40001 can be activated; the activation
 * succeeds on the stand-in, the home reloads the panel and reads it back active. A second activation
 * of the now active panel is refused, and the fragment is told so.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class ActivatePanelTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun activatesThePanelOnce() {
        val home = AppGraph.signedIn("erik@example.com", "Alarm666!", "40001").viewModel(HomeViewModel::class.java)
        var panel: PanelModel? = null
        home.getPanelLiveData.observeForever { panel = it }
        AppGraph.idleUntil { panel?.installationStatus == InstallationStatusModel.CanActivate }

        val outcomes = mutableListOf<Boolean>()
        home.viewModelScope.launch { outcomes += home.activatePanel() }
        AppGraph.idleUntil { outcomes.size == 1 && panel?.installationStatus == InstallationStatusModel.Active }
        assertTrue(outcomes[0])
        assertEquals("Sjøbua", panel?.safeDisplayName)

        home.viewModelScope.launch { outcomes += home.activatePanel() }
        AppGraph.idleUntil { outcomes.size == 2 }
        assertFalse(outcomes[1])
    }
}
