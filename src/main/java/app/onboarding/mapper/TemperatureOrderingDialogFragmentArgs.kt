/*
 * Reads the temperature ordering dialog's navigation arguments out of a Bundle. fromBundle
 * requires both the floor array and the ordering flag. It throws IllegalArgumentException when
 * either key is absent or when the array is null.
 */
package app.onboarding.mapper

import android.os.Bundle
import androidx.navigation.NavArgs
import com.selvozo.domain.temperatures.model.FloorTemperaturesModel

data class TemperatureOrderingDialogFragmentArgs(
    val data: Array<FloorTemperaturesModel>,
    val orderByRoom: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TemperatureOrderingDialogFragmentArgs {
            // The class loader is set before reading, so the parcelled FloorTemperaturesModel
            // entries can be unmarshalled.
            bundle.classLoader = TemperatureOrderingDialogFragmentArgs::class.java.classLoader
            val __data : Array<FloorTemperaturesModel>?
            if (bundle.containsKey("data")) {
                // Each parcelable element is cast to FloorTemperaturesModel, and a key holding
                // null falls through to the error below.
                __data = bundle.getParcelableArray("data")?.map { it as FloorTemperaturesModel }?.toTypedArray()
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            val __orderByRoom : Boolean
            // The key is checked first because getBoolean would otherwise silently return false.
            if (bundle.containsKey("orderByRoom")) {
                __orderByRoom = bundle.getBoolean("orderByRoom")
            } else {
                throw IllegalArgumentException("Required argument \"orderByRoom\" is missing and does not have an android:defaultValue")
            }
            return TemperatureOrderingDialogFragmentArgs(__data, __orderByRoom)
        }
    }
}
