/*
 * Turns humidity events into navigation. Only OnSettingsClicked acts: it sends its data's
 * sections, as an array, to the settings destination. All other event types are dropped.
 */
package com.selvozo.crow.home.products.humidity

import app.humidity.ui.NavigateToHumiditySettings
import app.media.navigateTo
import kotlinx.coroutines.flow.FlowCollector

internal class UiEventCollector(private val fragment: HumidityFragment) :
  FlowCollector<HumidityEvent> {

  override suspend fun emit(value: HumidityEvent) {
    if (value is HumidityEvent.OnSettingsClicked) {
      fragment.navigateTo(
        NavigateToHumiditySettings(data = value.data.sections.toTypedArray())
      )
    }
  }
}
