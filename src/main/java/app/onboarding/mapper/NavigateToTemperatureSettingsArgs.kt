/*
 * Defines the navigation action to the temperature settings screen, storing the optional floor
 * array under the "data" key as a Parcelable array, or null when no array is given.
 */
package app.onboarding.mapper

import android.os.Bundle
import com.selvozo.crow.R
import android.os.Parcelable
import com.selvozo.domain.temperatures.model.FloorTemperaturesModel
import v2.NavigationAction

data class NavigateToTemperatureSettings(
    val data: Array<FloorTemperaturesModel>?
) : NavigationAction {
    override fun actionId() = R.id.action_temperaturesFragment_to_temperatureSettingsScreen
    override fun toBundle() = Bundle().apply {
        @Suppress("UNCHECKED_CAST")
        putParcelableArray("data", data as Array<Parcelable>?)
    }
}
