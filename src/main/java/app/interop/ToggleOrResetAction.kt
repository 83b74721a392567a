/*
 * Runs one of two actions, chosen by kind, and casts target to the view model that action needs.
 */
package app.interop

import app.temperatures.details.TemperatureAlertUiEvents
import app.temperatures.details.TemperatureDetailsViewModel

class ToggleOrResetAction(
    private val kind: Int,
    private val target: Any
) : () -> Unit {
    override fun invoke() {
        // Kind 0 flips maskDisarmCode, so true becomes false. Any other kind posts a new
        // TemperatureAlertUiEvents to mutableUiEvents. If target does not match the kind, the cast
        // throws.
        when (this.kind) {
            0 -> {
                val viewModel = this.target as AddWiFiManuallyViewModel
                viewModel.state = viewModel.state.copy(maskDisarmCode = !viewModel.state.maskDisarmCode)
            }
            else -> {
                val viewModel = this.target as TemperatureDetailsViewModel
                val value = TemperatureAlertUiEvents()
                viewModel.mutableUiEvents.value = value
            }
        }
    }

}
