/*
 * Reads the required user argument back out of a navigation Bundle. It throws on a missing key, a
 * null value, or a model type that is neither Parcelable nor Serializable.
 */
package app.callbacks2

import android.os.Bundle
import android.os.Parcelable
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel
import java.io.Serializable
import androidx.navigation.NavArgs

public data class PermanentUserFragmentArgs(
    public val user: PermanentUserDetailUiModel,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): PermanentUserFragmentArgs {
            // The class loader is set before any read, so a parcelled user can be rebuilt with
            // this app's classes.
            bundle.setClassLoader(PermanentUserFragmentArgs::class.java.classLoader)
            val __user : PermanentUserDetailUiModel?
            if (bundle.containsKey("user")) {
                // This check depends only on the interfaces PermanentUserDetailUiModel implements,
                // not on what the bundle holds.
                if (Parcelable::class.java.isAssignableFrom(PermanentUserDetailUiModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(PermanentUserDetailUiModel::class.java)) {
                    // The key is known to be present here, so null means a null was stored, and
                    // that is rejected below.
                    __user = bundle.get("user") as PermanentUserDetailUiModel?
                    if (__user == null) {
                        throw IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(PermanentUserDetailUiModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue")
            }
            return PermanentUserFragmentArgs(__user)
        }
    }
}
