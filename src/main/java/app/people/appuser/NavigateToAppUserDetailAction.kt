/*
 * Navigation directions that open the app user detail screen and carry the chosen user in a bundle
 * under the key "user".
 */
package app.people.appuser

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selvozo.R
import com.selvozo.ui.people.appuser.model.AppUserDetailTcUiModel
import java.io.Serializable

data class NavigateToAppUserDetail(val user: AppUserDetailTcUiModel) : NavDirections {
    override val actionId: Int = R.id.navigateToAppUserDetail

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            // A new Bundle is built on every read of arguments, so changes made to a returned
            // bundle are not kept.
            val result = Bundle()
            // The type checks run on each read. Parcelable is tried before Serializable, and a
            // model that is neither makes the getter throw UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(AppUserDetailTcUiModel::class.java)) {
                result.putParcelable("user", this.user as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AppUserDetailTcUiModel::class.java)) {
                result.putSerializable("user", this.user as Serializable)
            } else {
                throw UnsupportedOperationException(
                    AppUserDetailTcUiModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
}
