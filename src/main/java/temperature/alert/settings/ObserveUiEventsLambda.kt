/*
 * Collects the view model's alertFlow until cancelled and hands each emitted state to a
 * UiEventsCollector bound to the fragment.
 */
package temperature.alert.settings

import com.selvozo.crow.home.products.temperatures.details.alerts.settings.TemperatureAlertSettingsDialogFragment

suspend fun observeUiEvents(fragment: TemperatureAlertSettingsDialogFragment) {
    fragment.alertViewModel.alertFlow.collect(UiEventsCollector(fragment))
}
