/*
 * Reads the screen's required user argument out of a navigation Bundle and wraps it in
 * AppUserFragmentArgs. fromBundle throws rather than return when the argument is missing or
 * unusable.
 */
package appuser.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selvozo.ui.people.appuser.model.AppUserDetailTcUiModel
import java.io.Serializable
import app.fragment.StringBuildersKt.bundleHasKey

data class AppUserFragmentArgs(
    val user: AppUserDetailTcUiModel
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AppUserFragmentArgs {
            // A missing key fails with IllegalArgumentException before any type check is made.
            if (!bundleHasKey(bundle, "bundle", AppUserFragmentArgs::class.java, "user")) {
                throw IllegalArgumentException(
                    "Required argument \"user\" is missing and does not have an android:defaultValue"
                )
            }
            // This checks the model class, not the stored value, and throws only when the class
            // implements neither Parcelable nor Serializable.
            if (!Parcelable::class.java.isAssignableFrom(AppUserDetailTcUiModel::class.java) &&
                !Serializable::class.java.isAssignableFrom(AppUserDetailTcUiModel::class.java)
            ) {
                throw UnsupportedOperationException(
                    AppUserDetailTcUiModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            // A key that is present but holds null also throws, because user is non-null.
            return AppUserFragmentArgs(
                user = bundle.get("user") as AppUserDetailTcUiModel?
                    ?: throw IllegalArgumentException(
                        "Argument \"user\" is marked as non-null but was passed" +
                            " a null value."
                    )
            )
        }
    }
}
