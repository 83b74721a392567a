/*
 * Suspends until cancelled, since a StateFlow never completes, and passes each event to
 * UiEventsHandler.
 */
package app.temperatures.details

import com.selvozo.crow.home.products.temperatures.details.TemperatureDetailsFragment

suspend fun TemperatureDetailsFragment.collectUiEvents() {
    viewModel.uiEvents.collect(UiEventsHandler(this))
}
