/*
 * Turns temperature-screen events into navigation: a settings click opens settings with the
 * event's data as an array, an alert opens its selected room, and other events are ignored.
 * ObserveUiEventsCoroutine collects the navigation channel with it.
 */
package com.selvozo.crow.home.products.temperatures

import kotlinx.coroutines.flow.FlowCollector
import androidx.navigation.fragment.findNavController
import com.selvozo.extensions.navigateSafely

internal class UiEventCollector(
    private val fragment: TemperatureFragment,
) : FlowCollector<TemperatureEvent> {

    override suspend fun emit(value: TemperatureEvent) {
        if (value is TemperatureEvent.OnSettingsClick) {
            val models = value.data.toTypedArray()
            fragment.findNavController().navigateSafely(
                TemperatureFragmentDirections.actionTemperatureFragmentToTemperatureSettingsFragment(models)
            )
        } else if (value is TemperatureEvent.OnTemperatureAlertReceived) {
            fragment.navigateToRoom(value.selectedRoom)
        }
    }
}
