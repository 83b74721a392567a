package com.selvozo.tc.ui.settings

import com.selvozo.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppGraph
import testing.AppGraph.viewModel
import testing.AppTestRunner

/** Panel settings (TC): the view model from the app's component shows the name and quick-arm settings of the stand-in's TC panel 20001. */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class PanelSettingsViewModelTest {
    @Test
    fun theSettingsOfThePanelAreShown() {
        val settings = AppGraph.signedIn(panelId = "20001").viewModel(PanelSettingsViewModel::class.java)
        val screen = settings.uiState.launchIn(CoroutineScope(Dispatchers.Main))
        AppGraph.idleUntil { settings.uiState.value.displayName.isNotEmpty() || settings.uiState.value.error != null }
        screen.cancel()

        assertEquals(PanelSettingsViewModel.PanelSettingsUiState("Hytta", brameNiaEnabled = false, canBrameNia = false), settings.uiState.value)
    }
}
