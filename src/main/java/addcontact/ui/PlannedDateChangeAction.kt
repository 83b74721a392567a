/*
 * Navigation directions that carry one isBooked flag. actionId is fixed, and arguments builds a
 * fresh Bundle under the key "isBooked" on every read. Equality, hashing and toString depend only
 * on that flag, so two actions with the same flag compare equal.
 */
package addcontact.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selvozo.crow.R

class ActionPlannedInstallationFragmentToChangedPlannedDateFragment(val isBooked: Boolean) : NavDirections {

    override val actionId: Int
        get() = R.id.action_plannedInstallationFragment_to_changedPlannedDateFragment

    override val arguments: Bundle
        get() = Bundle().also {
            it.putBoolean("isBooked", isBooked)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionPlannedInstallationFragmentToChangedPlannedDateFragment) return false

        if (isBooked != other.isBooked) return false

        return true
    }

    override fun hashCode(): Int {
        return isBooked.hashCode()
    }

    override fun toString(): String {
        return "ActionPlannedInstallationFragmentToChangedPlannedDateFragment(isBooked=$isBooked)"
    }

}
