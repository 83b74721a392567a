/*
 * Builds the navigation arguments for the twenty-four-hours user screen from a Bundle. The "user"
 * key must be present, although its value may be null. Reading the value needs the model's class
 * loader, and the model type must be Parcelable or Serializable.
 */
package app.systemaccess

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursUserUiModel
import java.io.Serializable

data class TwentyFourHoursUserFragmentArgs(val user: TwentyFourHoursUserUiModel?) : NavArgs {

    @Suppress("DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TwentyFourHoursUserFragmentArgs {
            // Without the app class loader, a Parcelable user could fail to unmarshal.
            bundle.setClassLoader(TwentyFourHoursUserFragmentArgs::class.java.classLoader)
            val __user: TwentyFourHoursUserUiModel?
            if (bundle.containsKey("user")) {
                // The checked type is fixed, so this check gives the same answer on every call.
                if (Parcelable::class.java.isAssignableFrom(TwentyFourHoursUserUiModel::class.java) || Serializable::class.java.isAssignableFrom(
                        TwentyFourHoursUserUiModel::class.java
                    )
                ) {
                    __user = bundle.get("user") as TwentyFourHoursUserUiModel?
                } else {
                    throw UnsupportedOperationException(
                        TwentyFourHoursUserUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // An absent key throws here, whereas a present key that holds null yields a null
                // user.
                throw IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue")
            }
            return TwentyFourHoursUserFragmentArgs(__user)
        }
    }
}
