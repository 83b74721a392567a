/*
 * Defines the two events the humidity screens handle: saving an ordering mode, and opening
 * settings with property data.
 */
package com.selvozo.crow.home.products.humidity

import com.selvozo.domain.humidity.model.PropertyHumidityModel

sealed interface HumidityEvent {
    data class OnSaveHumidityOrdering(val mode: Int) : HumidityEvent
    data class OnSettingsClicked(val data: PropertyHumidityModel) : HumidityEvent
}
