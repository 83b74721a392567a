/*
 * Describes navigation to the locks settings screen, packing the requested lock ordering and the
 * default lock array into a new Bundle each time arguments is read.
 */
package app.locks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selvozo.domain.panel.model.locks.LockModel
import com.selvozo.domain.panel.model.locks.LockOrderingRequestModel
import java.io.Serializable
import com.selvozo.R

data class NavigateToLocksSettings(
    val lockOrdering: LockOrderingRequestModel,
    val defaultOrdering: Array<LockModel>
) : NavDirections {

    override val actionId: Int
        get() {
            return R.id.navigate_to_locks_settings
        }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is on the declared LockOrderingRequestModel class, not the instance:
            // Parcelable is used first, Serializable is the fallback, and a type with neither
            // throws UnsupportedOperationException when arguments is built.
            if (Parcelable::class.java.isAssignableFrom(LockOrderingRequestModel::class.java)) {
                result.putParcelable("lockOrdering", this.lockOrdering as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(LockOrderingRequestModel::class.java)) {
                    throw UnsupportedOperationException(LockOrderingRequestModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putSerializable("lockOrdering", this.lockOrdering as Serializable)
            }

            // putParcelableArray accepts the array directly because LockModel is a Parcelable
            // type.
            result.putParcelableArray("defaultOrdering", this.defaultOrdering)
            return result
        }
}
