/*
 * Holds the navigation argument isBooked for the time slots screen and rebuilds it from a Bundle.
 * A missing key raises IllegalArgumentException.
 */
package addcontact.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class TimeSlotsFragmentArgs(
    val isBooked: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TimeSlotsFragmentArgs {
            // Sets the bundle's class loader to this class's loader before reading from it.
            bundle.classLoader = TimeSlotsFragmentArgs::class.java.classLoader
            val isBooked: Boolean
            if (bundle.containsKey("isBooked")) {
                isBooked = bundle.getBoolean("isBooked")
            } else {
                throw IllegalArgumentException("Required argument \"isBooked\" is missing and does not have an android:defaultValue")
            }
            return TimeSlotsFragmentArgs(isBooked)
        }
    }
}
