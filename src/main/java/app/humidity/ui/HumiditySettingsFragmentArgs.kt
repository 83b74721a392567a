/*
 * Rebuilds the navigation arguments from a Bundle, which must hold a non-null parcelable array
 * under "data" whose elements are cast to SectionHumidityModel.
 */
package app.humidity.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import com.selvozo.domain.humidity.model.SectionHumidityModel

data class HumiditySettingsFragmentArgs(
  val data: Array<SectionHumidityModel>,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): HumiditySettingsFragmentArgs {
      // The class loader is set before reading so the parcelled sections can be recreated. A
      // missing key or a null array throws IllegalArgumentException, and a wrong element type
      // throws ClassCastException.
      bundle.setClassLoader(HumiditySettingsFragmentArgs::class.java.classLoader)
      if (!bundle.containsKey("data")) {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      val __data = bundle.getParcelableArray("data")?.map { any -> any as SectionHumidityModel }?.toTypedArray()
      if (__data == null) throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
      return HumiditySettingsFragmentArgs(__data)
    }
  }
}
