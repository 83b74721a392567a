/*
 * Holds the navigation arguments for the alert location dialog and rebuilds them from a Bundle.
 * roomTemperatures is required and must be non-null, while temperatureAlert and selectedSensor are
 * optional and become null when their key is absent. Each value is read with the untyped
 * Bundle.get and cast, after checking that its model class is Parcelable or Serializable.
 */
package temperature.alert.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selvozo.domain.temperatures.model.RoomTemperaturesModel
import com.selvozo.domain.temperatures.model.TemperatureAlertModel
import com.selvozo.domain.temperatures.model.TemperatureDeviceModel
import java.io.Serializable

data class TemperatureAlertLocationDialogFragmentArgs(
    val roomTemperatures: RoomTemperaturesModel,
    val temperatureAlert: TemperatureAlertModel?,
    val selectedSensor: TemperatureDeviceModel?,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TemperatureAlertLocationDialogFragmentArgs {
            // Uses this class's loader so the app's model classes can be found when the stored
            // values are unparcelled.
            bundle.setClassLoader(TemperatureAlertLocationDialogFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("roomTemperatures")) {
                throw IllegalArgumentException("Required argument \"roomTemperatures\" is missing and does not have an android:defaultValue")
            }
            // The check is on the model class, not the stored value, so for a given type it either
            // always throws or never does.
            if (!Parcelable::class.java.isAssignableFrom(RoomTemperaturesModel::class.java) &&
                !Serializable::class.java.isAssignableFrom(RoomTemperaturesModel::class.java)
            ) {
                throw UnsupportedOperationException(
                    RoomTemperaturesModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A key that is present but holds null fails here, as a separate error from the
            // missing-key case above.
            val roomTemperatures = bundle.get("roomTemperatures") as RoomTemperaturesModel?
                ?: throw IllegalArgumentException("Argument \"roomTemperatures\" is marked as non-null but was passed a null value.")

            // A missing key gives null, and a present key may also hold null, so both cases yield
            // no alert.
            val temperatureAlert: TemperatureAlertModel? = if (bundle.containsKey("temperatureAlert")) {
                if (!Parcelable::class.java.isAssignableFrom(TemperatureAlertModel::class.java) &&
                    !Serializable::class.java.isAssignableFrom(TemperatureAlertModel::class.java)
                ) {
                    throw UnsupportedOperationException(
                        TemperatureAlertModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                bundle.get("temperatureAlert") as TemperatureAlertModel?
            } else {
                null
            }

            // Same pattern as temperatureAlert: both an absent key and a stored null give no
            // selected sensor.
            val selectedSensor: TemperatureDeviceModel? = if (bundle.containsKey("selectedSensor")) {
                if (!Parcelable::class.java.isAssignableFrom(TemperatureDeviceModel::class.java) &&
                    !Serializable::class.java.isAssignableFrom(TemperatureDeviceModel::class.java)
                ) {
                    throw UnsupportedOperationException(
                        TemperatureDeviceModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                bundle.get("selectedSensor") as TemperatureDeviceModel?
            } else {
                null
            }

            return TemperatureAlertLocationDialogFragmentArgs(
                roomTemperatures,
                temperatureAlert,
                selectedSensor
            )
        }
    }
}
