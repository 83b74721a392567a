/*
 * Rebuilds the navigation arguments of the permanent-user screen from a Bundle. fromBundle
 * requires the user key, checks that the model type can be stored in a Bundle, and then reads the
 * value. The key may map to null, so user stays nullable even though the key itself is mandatory.
 */
package app.people.userdetail

import android.os.Bundle
import android.os.Parcelable
import com.selvozo.ui.people.permanent.detail.model.tc.PermanentUserDetailTcUiModel
import java.io.Serializable
import androidx.navigation.NavArgs

public data class PermanentUserTcFragmentArgs(
    public val user: PermanentUserDetailTcUiModel?
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): PermanentUserTcFragmentArgs {
            // Setting the class loader before the get call lets the bundle unparcel the model
            // class when user is read.
            bundle.setClassLoader(PermanentUserTcFragmentArgs::class.java.classLoader)
            val hasUser: Boolean = bundle.containsKey("user")
            val user: PermanentUserDetailTcUiModel?
            if (hasUser) {
                if (!Parcelable::class.java.isAssignableFrom(PermanentUserDetailTcUiModel::class.java)
                    && !Serializable::class.java.isAssignableFrom(PermanentUserDetailTcUiModel::class.java)
                ) {
                    throw UnsupportedOperationException("${PermanentUserDetailTcUiModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                user = bundle.get("user") as PermanentUserDetailTcUiModel?
            } else {
                // A missing key always throws, because no default value exists to fall back on.
                throw IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue")
            }

            return PermanentUserTcFragmentArgs(user)
        }
    }
}
