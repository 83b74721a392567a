/*
 * Rebuilds the chime screen's two required navigation arguments, the room and the entrance device,
 * from a Bundle. It fails fast with an exception when either argument is missing, null or of a
 * type a Bundle cannot carry.
 */
package app.chime

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selvozo.models.lanredex.EntranceDeviceDto
import com.selvozo.models.lanredex.RoomEntrancesDto
import java.io.Serializable

data class ChimeFragmentArgs(
    val deviceRoom: RoomEntrancesDto,
    val device: EntranceDeviceDto,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChimeFragmentArgs {
            // Setting the class loader lets the Bundle unparcel these app-defined DTO classes.
            bundle.classLoader = ChimeFragmentArgs::class.java.classLoader
            // deviceRoom is checked before device, so a bundle lacking both reports deviceRoom.
            if (bundle.containsKey("deviceRoom")) {
                // These class checks depend only on the DTO types, so for a given build they
                // either always pass or always throw.
                if (Parcelable::class.java.isAssignableFrom(RoomEntrancesDto::class.java) ||
                    Serializable::class.java.isAssignableFrom(RoomEntrancesDto::class.java)
                ) {
                    // A value of another type throws ClassCastException here; an explicit null
                    // reaches requireNotNull, which throws IllegalArgumentException.
                    val deviceRoom = bundle["deviceRoom"] as RoomEntrancesDto?
                    requireNotNull(deviceRoom) { "Argument \"deviceRoom\" is marked as non-null but was passed a null value." }
                    if (bundle.containsKey("device")) {
                        if (Parcelable::class.java.isAssignableFrom(EntranceDeviceDto::class.java) ||
                            Serializable::class.java.isAssignableFrom(EntranceDeviceDto::class.java)
                        ) {
                            val device = bundle["device"] as EntranceDeviceDto?
                            requireNotNull(device) { "Argument \"device\" is marked as non-null but was passed a null value." }
                            return ChimeFragmentArgs(deviceRoom, device)
                        }
                        throw UnsupportedOperationException(EntranceDeviceDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
                }
                throw UnsupportedOperationException(RoomEntrancesDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            throw IllegalArgumentException("Required argument \"deviceRoom\" is missing and does not have an android:defaultValue")
        }
    }
}
