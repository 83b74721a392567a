/*
 * Builds the NavDirections for the temperatures screen's one action, which goes to the settings
 * screen and carries the floors as a parcelable array. The companion function is the only way to
 * create it.
 */
package com.selvozo.crow.home.products.temperatures

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selvozo.crow.R
import com.selvozo.domain.temperatures.model.FloorTemperaturesModel

/**
 * Directions from the temperatures screen, as declared for temperatureFragment in crow_home_graph.
 */
public class TemperatureFragmentDirections private constructor() {
  private data class ActionTemperatureFragmentToTemperatureSettingsFragment(
    public val `data`: Array<FloorTemperaturesModel>
  ) : NavDirections {
    public override val actionId: Int = R.id.action_temperatureFragment_to_temperatureSettingsFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, and each floor model must be Parcelable or the cast
        // throws.
        val result = Bundle()
        // The key matches the one read by TemperatureSettingsFragmentArgs.
        result.putParcelableArray("data", this.`data`.map { it as Parcelable }.toTypedArray())
        return result
      }
  }

  public companion object {
    public fun actionTemperatureFragmentToTemperatureSettingsFragment(`data`: Array<FloorTemperaturesModel>): NavDirections =
        ActionTemperatureFragmentToTemperatureSettingsFragment(`data`)
  }
}
