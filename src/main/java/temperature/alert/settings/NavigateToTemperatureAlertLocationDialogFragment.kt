/*
 * Describes a navigation action to the temperature alert location dialog, carrying a room
 * temperature model, an optional alert and an optional sensor. The arguments getter builds a new
 * Bundle on each read. For each model it picks putParcelable or putSerializable by checking at
 * runtime which interface the model class implements.
 */
package temperature.alert.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selvozo.domain.temperatures.model.RoomTemperaturesModel
import com.selvozo.domain.temperatures.model.TemperatureAlertModel
import com.selvozo.domain.temperatures.model.TemperatureDeviceModel
import java.io.Serializable

data class NavigateToTemperatureAlertLocationDialogFragment(
    public val roomTemperatures: RoomTemperaturesModel,
    public val temperatureAlert: TemperatureAlertModel? = null,
    public val selectedSensor: TemperatureDeviceModel? = null,
) : NavDirections {
    override val actionId: Int
        get() = com.selvozo.crow.R.id.navigate_to_temperatureAlertLocationDialog

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a class that implements both is stored
            // as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(RoomTemperaturesModel::class.java)) {
                result.putParcelable("roomTemperatures",
                        this.roomTemperatures as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RoomTemperaturesModel::class.java)) {
                result.putSerializable("roomTemperatures",
                        this.roomTemperatures as Serializable)
            } else {
                // Only the required argument throws when neither interface applies; the two
                // optional arguments below are simply left out of the bundle in that case.
                throw UnsupportedOperationException(RoomTemperaturesModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(TemperatureAlertModel::class.java)) {
                // A null alert passes the nullable cast and is stored as a null value under its
                // key rather than omitted.
                result.putParcelable("temperatureAlert", this.temperatureAlert as
                        Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(TemperatureAlertModel::class.java)) {
                result.putSerializable("temperatureAlert", this.temperatureAlert as
                        Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(TemperatureDeviceModel::class.java)) {
                result.putParcelable("selectedSensor", this.selectedSensor as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(TemperatureDeviceModel::class.java)) {
                result.putSerializable("selectedSensor", this.selectedSensor as
                        Serializable?)
            }
            return result
        }
}
