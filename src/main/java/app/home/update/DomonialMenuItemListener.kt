/*
 * Handles bottom navigation selections. A selection first reports a TabSelectionEvent for the four
 * tracked tabs and then navigates. Settings goes through trackAndNavigate, which checks
 * login.hasCrm before choosing a route. All other items navigate directly through NavigationUI
 * with the injected controller.
 */
package app.home.update

import androidx.navigation.ui.NavigationUI
import com.google.android.material.navigation.NavigationBarView
import android.view.MenuItem
import app.media.NavGraphRegistry
import com.selvozo.models.MainFragment
import com.selvozo.tc.R
import com.selvozo.tc.ui.home.DomonialActivity
import com.selvozo.trackingutils.TabSelectionEvent
import com.selvozo.trackingutils.TabSelectionEvent.Tab
import androidx.navigation.NavController

class DomonialMenuItemListener(
    private val activity: DomonialActivity,
    private val navigator: NavController,
) : NavigationBarView.OnItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Menu ids outside these four map to null, and null skips the tracking call.
        val defaultTrackTab: Tab? = when (item.itemId) {
            R.id.settingsGraph -> Tab.Settings
            R.id.support -> Tab.Support
            R.id.history -> Tab.History
            R.id.dashboardGraph -> Tab.Home
            else -> null
        }

        if (defaultTrackTab != null) {
            activity.trackingUtil.onError(TabSelectionEvent(defaultTrackTab))
        }

        // Settings goes through the CRM check; every other item goes straight to NavigationUI.onNavDestinationSelected.
        when (item.itemId) {
            R.id.settingsGraph ->  trackAndNavigate(item)
            else -> NavigationUI.onNavDestinationSelected(item, navigator)
        }
        // Always returns true, which NavigationBarView treats as "show the item as selected", even
        // if navigation did nothing.
        return true
    }

    private fun trackAndNavigate(item: MenuItem) {
        // Without CRM, a Settings checkpoint is stored on login first. Navigation then uses the
        // registry's controller for the activity rather than the injected one.
        if (activity.login.hasCrm) NavigationUI.onNavDestinationSelected(item, navigator)
        else {
            activity.login.setCheckpoint(activity, MainFragment.Settings)
            NavGraphRegistry.navController(activity).navigate(item.itemId, null, null)
        }
    }
}
