/*
 * Acts on each event the fragment collects. When the settings flag is set, it navigates to the
 * alert settings dialog for the fragment's selected room. It then resets the events so the same
 * event is not acted on again.
 */
package app.temperatures.details

import app.media.navigateTo
import com.selvozo.crow.home.products.temperatures.details.TemperatureDetailsFragment
import kotlinx.coroutines.flow.FlowCollector

class UiEventsHandler(private val fragment: TemperatureDetailsFragment) : FlowCollector<TemperatureAlertUiEvents> {
    override suspend fun emit(value: TemperatureAlertUiEvents) {
        with(fragment) {
            when {
                value.shouldOpenAlertSettings -> {
                    val temperaturesModel = navArgs.selectedRoom
                    val action = NavigateToTemperatureAlertSettingsDialogFragment(
                        temperaturesModel,
                        value.isHighTemperatureAlert ?: false,
                        (value.selectedAlert),
                    )
                    navigateTo(action)
                    viewModel.mutableUiEvents.value = TemperatureAlertUiEvents()
                }
            }
        }
    }
}
