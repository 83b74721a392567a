package app.settings3

import app.flow.asPanelFlow
import app.panel.usecase.PmsGetPanelUseCase
import com.selvozo.models.Login

/**
 * Creates the [SettingsFlow] that maps the panel to settings for the given [login].
 */
class SettingsFlowFactory(
    private val repository: PmsGetPanelUseCase,
    val login: Login
) {

    /**
     * Builds a new flow on each call; passing this lets mappers read login.
     */
    fun settingsFlow(): SettingsFlow {
        return SettingsFlow(asPanelFlow(repository.panelAsFlow()), this)
    }
}
