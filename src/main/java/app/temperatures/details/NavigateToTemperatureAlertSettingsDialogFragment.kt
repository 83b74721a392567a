/*
 * Describes the navigation action that opens the temperature alert settings dialog, carrying the
 * room, whether the alert is the high-temperature one, and an optional existing alert. The
 * arguments bundle is built anew on each read. Each model goes under a fixed key, stored by
 * whichever of Parcelable or Serializable its class implements.
 */
package app.temperatures.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selvozo.crow.R
import com.selvozo.domain.temperatures.model.RoomTemperaturesModel
import com.selvozo.domain.temperatures.model.TemperatureAlertModel
import java.io.Serializable

data class NavigateToTemperatureAlertSettingsDialogFragment(
    val roomTemperatures: RoomTemperaturesModel,
    val isHighTemperature: Boolean,
    val temperatureAlert: TemperatureAlertModel?,
) : NavDirections {
    override val actionId: Int = R.id.navigateToTemperatureAlertSettingsDialogFragment

    override val arguments: Bundle
        get() =
            Bundle().apply {
                // The check runs on the class, not the value, so every instance takes the same
                // branch.
                if (Parcelable::class.java.isAssignableFrom(RoomTemperaturesModel::class.java)) {
                    putParcelable("roomTemperatures", this@NavigateToTemperatureAlertSettingsDialogFragment.roomTemperatures as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(RoomTemperaturesModel::class.java)) {
                    putSerializable("roomTemperatures", this@NavigateToTemperatureAlertSettingsDialogFragment.roomTemperatures as Serializable?)
                } else {
                    throw UnsupportedOperationException(RoomTemperaturesModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                putBoolean("isHighTemperature", this@NavigateToTemperatureAlertSettingsDialogFragment.isHighTemperature)
                // Unlike the room, an alert class that is neither Parcelable nor Serializable is
                // left out instead of throwing. A null alert is still written under its key.
                if (Parcelable::class.java.isAssignableFrom(TemperatureAlertModel::class.java)) {
                    putParcelable("temperatureAlert", this@NavigateToTemperatureAlertSettingsDialogFragment.temperatureAlert as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(TemperatureAlertModel::class.java)) {
                    putSerializable("temperatureAlert", this@NavigateToTemperatureAlertSettingsDialogFragment.temperatureAlert as Serializable?)
                }
            }
}
