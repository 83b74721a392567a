/*
 * Navigation directions to the notification modal, carrying one CommunicationModel under the
 * "notification" key; the bundle stores it as Parcelable or Serializable depending on what the
 * model class implements.
 */
package app.home.products

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selvozo.crow.R
import com.selvozo.domain.branelor.model.CommunicationModel
import java.io.Serializable

class NavigateToNotificationAction(val notification: CommunicationModel) : NavDirections {
    override val actionId: Int
        get() = R.id.navigate_to_notification_modal_fragment

    override val arguments: Bundle
        get() =
            Bundle().apply {
                // Decided from CommunicationModel's class on each read of arguments; Parcelable is
                // tried first, so a class implementing both is parcelled.
                when {
                    Parcelable::class.java.isAssignableFrom(
                        CommunicationModel::class.java
                    ) -> {
                        putParcelable("notification", notification as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(
                        CommunicationModel::class.java
                    ) -> {
                        putSerializable("notification", notification as Serializable)
                    }
                    else -> {
                        // Thrown when arguments is read, not when the action is built, so an
                        // unsupported model fails at navigation time.
                        throw UnsupportedOperationException("${CommunicationModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToNotificationAction) return false

        if (notification != other.notification) return false

        return true
    }

    override fun hashCode(): Int {
        // Consistent with equals, which compares notifications with their own equals.
        return notification.hashCode()
    }

    override fun toString(): String {
        return "NavigateToNotificationModalDialogFragment(notification=$notification)"
    }
}
