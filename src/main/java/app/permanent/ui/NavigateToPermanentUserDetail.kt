/*
 * Describes navigation to the permanent-user detail destination and packs the user model into the
 * argument Bundle under the key "user". The Parcelable check runs before the Serializable one, so
 * a type that is both is stored as a Parcelable.
 */
package app.permanent.ui

import android.os.Bundle
import com.selvozo.crow.R
import android.os.Parcelable
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel
import java.io.Serializable
import androidx.navigation.NavDirections

data class NavigateToPermanentUserDetail(val user: PermanentUserDetailUiModel) : NavDirections {
    override val actionId: Int get() = R.id.nav_to_permanent_user_detail

    override val arguments: Bundle get() {
        val result = Bundle()
        when {
            // The check uses the declared class, not the runtime instance, so every user value
            // takes the same branch.
            Parcelable::class.java.isAssignableFrom(PermanentUserDetailUiModel::class.java) -> {
                result.putParcelable("user", user as Parcelable)
            }
            Serializable::class.java.isAssignableFrom(PermanentUserDetailUiModel::class.java) -> {
                result.putSerializable("user", user as Serializable)
            }
            else -> {
                // A type that is neither Parcelable nor Serializable makes arguments throw rather than
                // return an empty Bundle.
                throw UnsupportedOperationException(
                    PermanentUserDetailUiModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
        return result
    }

}
