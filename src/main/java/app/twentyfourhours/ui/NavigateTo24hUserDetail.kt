/*
 * Builds one navigation step to the 24-hour user detail destination, putting the possibly null
 * user into the argument bundle under the key "user".
 */
package app.twentyfourhours.ui

import android.os.Bundle
import com.selvozo.crow.R
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursUserUiModel
import java.io.Serializable

/** Navigation from the 24-hour user list to the detail of [user]. */
data class NavigateTo24hUserDetail(val user: TwentyFourHoursUserUiModel?) : NavDirections {
    override val actionId: Int
        get() = R.id.toTwentyFourHoursUserFragment

    override val arguments: Bundle
        get() {
            val args = Bundle()
            // The check runs on the declared class, not on the value, so a null user still takes a
            // branch here and is stored as null.
            if (Parcelable::class.java.isAssignableFrom(TwentyFourHoursUserUiModel::class.java)) {
                args.putParcelable("user", user)
            } else if (Serializable::class.java.isAssignableFrom(TwentyFourHoursUserUiModel::class.java)) {
                args.putSerializable("user", user as Serializable?)
            } else {
                // Reached only if the model class is neither Parcelable nor Serializable, so every
                // read of arguments throws.
                throw UnsupportedOperationException(TwentyFourHoursUserUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return args
        }
}
