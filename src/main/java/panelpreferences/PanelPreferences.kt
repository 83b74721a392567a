package panelpreferences

import app.liveapp3.SettingsStore
import app.panel.usecase.PmsGetPanelUseCase
import kotlinx.coroutines.flow.collect

/**
 * Keeps the id of the panel on show in the settings store under "panel_id", where the rest of the
 * app (widgets, the next start) reads the current panel: [init] stores the current panel once,
 * [observe] stores each panel the app changes to, for as long as the caller collects.
 */
class PanelPreferences(
    private val settingsStore: SettingsStore,
    private val getPanelUseCase: PmsGetPanelUseCase,
) {

    suspend fun init() {
        // A failed fetch leaves the stored id as it was.
        getPanelUseCase.fetchPanel(false).getOrNull()?.let { panel ->
            settingsStore.putValue(panel.id, PANEL_ID)
        }
    }

    suspend fun observe() {
        getPanelUseCase.panelAsFlow().collect { result ->
            result.getOrNull()?.let { panel -> settingsStore.putValue(panel.id, PANEL_ID) }
        }
    }

    private companion object {
        const val PANEL_ID = "panel_id"
    }
}
