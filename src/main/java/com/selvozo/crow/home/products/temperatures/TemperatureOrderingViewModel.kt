package com.selvozo.crow.home.products.temperatures

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import temperatureordering.TemperatureOrderingRepository

/**
 * Holds the repository the ordering dialog saves through, and the channel on which it reports the
 * saved ordering back to itself.
 */
internal class TemperatureOrderingViewModel(
    val temperaturesRepository: TemperatureOrderingRepository
) : ViewModel() {
    val uiEvents: Channel<TemperatureEvent> = Channel(Channel.BUFFERED)
}
