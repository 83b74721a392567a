/*
 * When invoked, sends one panel setting, given as a key and a boolean, through the supplied panel
 * settings view model's setPanelSettingsUseCase.
 */
package app.settings4

import app.settings3.SetPanelSettingsUseCase
import com.selvozo.tc.ui.settings.PanelSettingsViewModel

class UpdatePanelSettingsContinuation(
    private val viewModel: PanelSettingsViewModel,
    val key: String,
    val bool: Boolean
) {

    suspend operator fun invoke() {
        val getPanelParams = SetPanelSettingsUseCase.Params(name = key, enabled = bool)

        viewModel.setPanelSettingsUseCase.run(getPanelParams)
    }
}
