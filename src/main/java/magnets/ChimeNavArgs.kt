/*
 * Wraps a room and one of its devices as a navigation action to the chime screen, so navigation
 * can route by actionId and hand both objects over in a Bundle. Each read of arguments builds a
 * new bundle, storing the room under "deviceRoom" and the device under "device"; the receiving
 * screen must read those same keys. Equality and hashing use both values, so two actions with
 * equal room and device compare equal.
 */
package magnets

import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * Navigation action to the chime screen for a device in a room.
 *
 * @param deviceRoom The room the device belongs to.
 * @param device The device whose chime is opened.
 */
class ChimeNavArgs(
        val deviceRoom : com.selvozo.models.lanredex.RoomEntrancesDto,
        val device : com.selvozo.models.lanredex.EntranceDeviceDto
) : NavDirections {
    override val actionId: Int
        get() = com.selvozo.crow.R.id.navigateToChimeFragment

    /**
     * Each cast below is reached only after a runtime check that the class implements that
     * interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: android.os.Bundle
        get() {
            val result = android.os.Bundle()
            // The check runs on the declared class, not the instance, so every call takes the same
            // branch. Parcelable wins when a class implements both interfaces, and a class with
            // neither makes every read of arguments throw.
            if
                    (Parcelable::class.java.isAssignableFrom(com.selvozo.models.lanredex.RoomEntrancesDto::class.java))
            {
                result.putParcelable("deviceRoom", this.deviceRoom as Parcelable)
            } else if
                    (Serializable::class.java.isAssignableFrom(com.selvozo.models.lanredex.RoomEntrancesDto::class.java))
            {
                result.putSerializable("deviceRoom", this.deviceRoom as Serializable)
            } else
            {
                throw UnsupportedOperationException(com.selvozo.models.lanredex.RoomEntrancesDto::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if
                    (Parcelable::class.java.isAssignableFrom(com.selvozo.models.lanredex.EntranceDeviceDto::class.java))
            {
                result.putParcelable("device", this.device as Parcelable)
            } else if
                    (Serializable::class.java.isAssignableFrom(com.selvozo.models.lanredex.EntranceDeviceDto::class.java))
            {
                result.putSerializable("device", this.device as Serializable)
            } else
            {
                throw UnsupportedOperationException(com.selvozo.models.lanredex.EntranceDeviceDto::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChimeNavArgs) return false
        if (deviceRoom != other.deviceRoom) return false
        if (device != other.device) return false
        return true
    }

    override fun hashCode(): Int {
        var result = deviceRoom.hashCode()
        // This uses the usual multiply-by-31 combination: a room hash of 2 and a device hash of 5
        // give 31 * 2 + 5 = 67.
        result = 31 * result + device.hashCode()
        return result
    }

    override fun toString(): String =
            "NavigateToChimeFragment(deviceRoom=" +
                "$deviceRoom" +
                ", device=" +
                "$device" +
                ")"
}
