/*
 * Builds the notification dialog's navigation arguments from a Bundle and throws instead of
 * returning a partial object. fromBundle checks the notification key, then the model's storable
 * type, then that the stored value is non-null.
 */
package app.navigation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.fragment.StringBuildersKt.bundleHasKey
import com.selvozo.domain.branelor.model.CommunicationModel
import java.io.Serializable

data class NotificationModalDialogFragmentArgs(
    val notification: CommunicationModel
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationModalDialogFragmentArgs {
            // A missing notification key throws IllegalArgumentException, since no default exists.
            if (!bundleHasKey(bundle, "bundle", NotificationModalDialogFragmentArgs::class.java, "notification")) {
                throw IllegalArgumentException("Required argument \"notification\" is missing and does not have an android:defaultValue")
            }
            val notification: CommunicationModel?
            if (Parcelable::class.java.isAssignableFrom(CommunicationModel::class.java) || Serializable::class.java.isAssignableFrom(CommunicationModel::class.java)) {
                // A stored null passes the nullable cast and is caught below. A value of any other
                // type throws ClassCastException.
                notification = bundle.get("notification") as CommunicationModel?
            } else {
                throw UnsupportedOperationException(CommunicationModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but null fails here, with a message distinct from the
            // missing-key case.
            if (notification == null) {
                throw IllegalArgumentException("Argument \"notification\" is marked as non-null but was passed a null value.")
            }
            return NotificationModalDialogFragmentArgs(notification)
        }
    }
}
