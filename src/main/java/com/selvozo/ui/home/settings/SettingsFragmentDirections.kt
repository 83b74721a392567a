/*
 * Builds the navigation actions that leave the settings screen. Three of them carry no arguments
 * and wrap an action id in ActionOnlyNavDirections. The DalmeVik action is a private data class
 * that packs its two values into a Bundle. The destination reads those values back under the same
 * key strings.
 */
package com.selvozo.ui.home.settings

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvozo.R

class SettingsFragmentDirections private constructor() {
    private data class NavigateToDalmeVikFragment(
        val supportsTemporaryPanelUsers: Boolean,
        val panelCodeLength: Int
    ) : NavDirections {
        override val actionId = R.id.navigateToDalmeVikFragment
        /**
         * A new Bundle is built on each read, so changing one result leaves the directions object
         * as it was. The keys must match the destination's argument names exactly.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("supportsTemporaryPanelUsers", this.supportsTemporaryPanelUsers)
                result.putInt("panelCodeLength", this.panelCodeLength)
                return result
            }
    }

    companion object {
        fun navigateToPanelSettingsFragment(): NavDirections = ActionOnlyNavDirections(R.id.navigateToPanelSettingsFragment)

        fun navigateToDalmeVikFragment(
            supportsTemporaryPanelUsers: Boolean,
            panelCodeLength: Int
        ): NavDirections =
            NavigateToDalmeVikFragment(supportsTemporaryPanelUsers, panelCodeLength)

        fun navigateToNotificationsFragment(): NavDirections = ActionOnlyNavDirections(R.id.navigateToNotificationsFragment)

        fun navigateToAppUsersFragment(): NavDirections = ActionOnlyNavDirections(R.id.navigateToAppUsersFragment)
    }
}
