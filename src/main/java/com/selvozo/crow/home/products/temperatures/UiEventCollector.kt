package com.selvozo.crow.home.products.temperatures

import kotlinx.coroutines.flow.FlowCollector
import navigation.navigateToSettings

/**
 * Maps screen events to navigation. Event types other than these two are ignored.
 */
internal class UiEventCollector(
    private val fragment: TemperatureFragment,
) : FlowCollector<TemperatureEvent> {

    override suspend fun emit(value: TemperatureEvent) {
        if (value is TemperatureEvent.SettingsClickEvent) {
            // The generated navigation action takes an array argument, not a list.
            val models = value.data.toTypedArray()
            fragment.navigateToSettings(
                TemperatureFragmentDirections.actionTemperatureFragmentToTemperatureSettingsFragment(models)
            )
        } else if (value is TemperatureEvent.TemperatureAlertReceivedEvent) {
            fragment.navigateToRoom(value.selectedRoom)
        }
    }
}
