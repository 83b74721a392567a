/*
 * Rebuilds the temperature screen's navigation arguments from a Bundle. fromBundle throws
 * IllegalArgumentException when either key is missing or when the temperatures array is null.
 */
package app.home.temperatures

import android.os.Bundle
import com.selvozo.domain.panel.model.TemperatureModel
import androidx.navigation.NavArgs

data class TemperatureTcFragmentArgs(
    val isPanelOnline: Boolean,
    val temperatures: Array<TemperatureModel>,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TemperatureTcFragmentArgs {
      // The class loader is set before reading so the parcelable array can be unpacked with
      // classes this loader can reach.
      bundle.setClassLoader(TemperatureTcFragmentArgs::class.java.classLoader)
      val __isPanelOnline : Boolean
      if (bundle.containsKey("isPanelOnline")) {
        __isPanelOnline = bundle.getBoolean("isPanelOnline")
      } else {
        throw IllegalArgumentException("Required argument \"isPanelOnline\" is missing and does not have an android:defaultValue")
      }
      val __temperatures : Array<TemperatureModel>?
      if (bundle.containsKey("temperatures")) {
        // Each parcelable is cast to TemperatureModel, so an element of any other type throws
        // ClassCastException.
        __temperatures = bundle.getParcelableArray("temperatures")?.map { it as TemperatureModel }?.toTypedArray()
      } else {
        throw IllegalArgumentException("Required argument \"temperatures\" is missing and does not have an android:defaultValue")
      }
      // A key that is present but holds null passes the containsKey check and is rejected here.
      if (__temperatures == null) {
        throw IllegalArgumentException("Argument \"temperatures\" is marked as non-null but was passed a null value.")
      }
      return TemperatureTcFragmentArgs(__isPanelOnline, __temperatures)
    }
  }
}
