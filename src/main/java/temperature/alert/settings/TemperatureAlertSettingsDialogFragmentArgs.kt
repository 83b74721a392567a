/*
 * Rebuilds the settings dialog's arguments from a Bundle. roomTemperatures and isHighTemperature
 * must be present, roomTemperatures must be non-null, and temperatureAlert becomes null when its
 * key is absent. A missing or null argument throws IllegalArgumentException, and a model class
 * that is neither Parcelable nor Serializable throws UnsupportedOperationException.
 */
package temperature.alert.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selvozo.domain.temperatures.model.RoomTemperaturesModel
import com.selvozo.domain.temperatures.model.TemperatureAlertModel
import java.io.Serializable

public data class TemperatureAlertSettingsDialogFragmentArgs(
    public val roomTemperatures: RoomTemperaturesModel,
    public val isHighTemperature: Boolean,
    public val temperatureAlert: TemperatureAlertModel? = null,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): TemperatureAlertSettingsDialogFragmentArgs {
            // Set before any read so that unparcelling the model classes uses this class's loader.
            bundle.classLoader = TemperatureAlertSettingsDialogFragmentArgs::class.java.classLoader
            val __roomTemperatures : RoomTemperaturesModel?
            if (bundle.containsKey("roomTemperatures")) {
                if (Parcelable::class.java.isAssignableFrom(RoomTemperaturesModel::class.java) || Serializable::class.java.isAssignableFrom(RoomTemperaturesModel::class.java)) {
                    __roomTemperatures = bundle.get("roomTemperatures") as RoomTemperaturesModel?
                } else {
                    throw UnsupportedOperationException(RoomTemperaturesModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null fails here, with a different message than a
                // missing key.
                if (__roomTemperatures == null) {
                    throw IllegalArgumentException("Argument \"roomTemperatures\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"roomTemperatures\" is missing and does not have an android:defaultValue")
            }
            val __isHighTemperature : Boolean
            if (bundle.containsKey("isHighTemperature")) {
                // getBoolean runs only after containsKey, so a missing flag cannot silently read
                // as false.
                __isHighTemperature = bundle.getBoolean("isHighTemperature")
            } else {
                throw IllegalArgumentException("Required argument \"isHighTemperature\" is missing and does not have an android:defaultValue")
            }
            val __temperatureAlert : TemperatureAlertModel?
            if (bundle.containsKey("temperatureAlert")) {
                if (Parcelable::class.java.isAssignableFrom(TemperatureAlertModel::class.java) || Serializable::class.java.isAssignableFrom(TemperatureAlertModel::class.java)) {
                    __temperatureAlert = bundle.get("temperatureAlert") as TemperatureAlertModel?
                } else {
                    throw UnsupportedOperationException(TemperatureAlertModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Example: a bundle with only roomTemperatures and isHighTemperature=true gives
                // args whose temperatureAlert is null; unlike roomTemperatures, a stored null is
                // accepted here.
                __temperatureAlert = null
            }
            return TemperatureAlertSettingsDialogFragmentArgs(__roomTemperatures, __isHighTemperature, __temperatureAlert)
        }
    }
}
