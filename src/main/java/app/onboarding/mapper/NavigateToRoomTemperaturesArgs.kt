/*
 * Describes the navigation from the temperature settings screen to a room's detail screen,
 * carrying the selected room and an optional customer service number in a Bundle under fixed keys.
 */
package app.onboarding.mapper

import android.os.Bundle
import com.selvozo.crow.R
import android.os.Parcelable
import com.selvozo.domain.temperatures.model.RoomTemperaturesModel
import java.io.Serializable
import androidx.navigation.NavDirections

data class NavigateToRoomTemperaturesArgs(
    val selectedRoom: RoomTemperaturesModel,
    val customerServiceNumber: String?
) : NavDirections {
    override val actionId: Int get() = R.id.action_temperaturesSettingsScreen_to_temperatureRoomDetailScreen
    /**
     * Builds a new Bundle on each read; the room is stored as Parcelable when its class implements
     * that interface, otherwise as Serializable, and any other class throws
     * UnsupportedOperationException.
     */
    override val arguments: Bundle get() {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RoomTemperaturesModel::class.java)) {
            bundle.putParcelable("selectedRoom", this.selectedRoom as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(RoomTemperaturesModel::class.java)) {
                throw UnsupportedOperationException(RoomTemperaturesModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            bundle.putSerializable("selectedRoom", this.selectedRoom as Serializable)
        }
        bundle.putString("customerServiceNumber", this.customerServiceNumber)
        return bundle
    }
}
