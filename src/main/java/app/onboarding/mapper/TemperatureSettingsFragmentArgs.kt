/*
 * Rebuilds the temperature settings screen's arguments from a navigation Bundle and requires a
 * non-null "data" parcelable array.
 */
package app.onboarding.mapper

import android.os.Bundle
import androidx.navigation.NavArgs
import com.selvozo.domain.temperatures.model.FloorTemperaturesModel

data class TemperatureSettingsFragmentArgs(val data: Array<FloorTemperaturesModel>) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TemperatureSettingsFragmentArgs {
      // The class loader is set before reading so that the parcelled elements can be unmarshalled
      // as FloorTemperaturesModel.
      bundle.classLoader = TemperatureSettingsFragmentArgs::class.java.classLoader

      val data: Array<FloorTemperaturesModel> = when {
        // A missing key and a present but null value both throw IllegalArgumentException, and each
        // element is cast, so an element of another type fails with ClassCastException.
        bundle.containsKey("data") -> {
          (bundle.getParcelableArray("data")
              ?: throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")).map { it as FloorTemperaturesModel }
            .toTypedArray()
        }
        else -> throw
        IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }

      return TemperatureSettingsFragmentArgs(data)
    }
  }
}
