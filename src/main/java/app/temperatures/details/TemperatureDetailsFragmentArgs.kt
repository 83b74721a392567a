/*
 * Reads the temperature details screen's arguments from a bundle: the selected room and the
 * customer service number, both required and non-null. fromBundle checks each key in turn. It
 * throws IllegalArgumentException when a key is absent or its value is null, and
 * UnsupportedOperationException when the room class can't be stored in a bundle.
 */
package app.temperatures.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selvozo.domain.temperatures.model.RoomTemperaturesModel
import java.io.Serializable

data class TemperatureDetailsFragmentArgs(
    val selectedRoom: RoomTemperaturesModel,
    val customerServiceNumber: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TemperatureDetailsFragmentArgs {
            // The class loader is set before reading so stored app classes can be rebuilt.
            bundle.setClassLoader(TemperatureDetailsFragmentArgs::class.java.classLoader)
            val __room: RoomTemperaturesModel?
            if (bundle.containsKey("selectedRoom")) {
                if (Parcelable::class.java.isAssignableFrom(RoomTemperaturesModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(RoomTemperaturesModel::class.java)
                ) {
                    __room = bundle.get("selectedRoom") as RoomTemperaturesModel?
                } else {
                    throw UnsupportedOperationException(RoomTemperaturesModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedRoom\" is missing and does not have an android:defaultValue")
            }
            if (__room == null) {
                throw IllegalArgumentException("Argument \"selectedRoom\" is marked as non-null but was passed a null value.")
            }
            // The number is checked for presence first and for null second, so a key holding null
            // gets the non-null message, not the missing one.
            if (!bundle.containsKey("customerServiceNumber")) {
                throw IllegalArgumentException("Required argument \"customerServiceNumber\" is missing and does not have an android:defaultValue")
            }
            return TemperatureDetailsFragmentArgs(
                __room,
                bundle.getString("customerServiceNumber") ?: throw IllegalArgumentException("Argument \"customerServiceNumber\" is marked as non-null but was passed a null value."),
            )
        }
    }
}
