/*
 * Navigation directions to the locks screen with one admin-rights flag, false by default, stored
 * as a boolean under "hasAdminRights".
 */
package app.home.products

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selvozo.crow.R

class NavigateToLocksAction(val hasAdminRights: Boolean = false) : NavDirections {
    override val actionId: Int
        get() = R.id.navigate_to_locks_fragment

    override val arguments: Bundle
        get() =
            Bundle().apply {
                // The key must match the argument name the locks destination reads.
                putBoolean("hasAdminRights", hasAdminRights)
            }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToLocksAction) return false

        if (hasAdminRights != other.hasAdminRights) return false

        return true
    }

    override fun hashCode(): Int {
        // On the JVM this is Boolean.hashCode: 1231 for true and 1237 for false.
        return hasAdminRights.hashCode()
    }

    override fun toString(): String {
        return "NavigateToLocksFragment(hasAdminRights=$hasAdminRights)"
    }
}
