/*
 * Hosts the account section's nested navigation graph and drives the activity's toolbar from it.
 * On view creation the fragment's toolbar becomes the support action bar. It is then wired to the
 * nested NavController, with the account fragment as the only top-level destination. Up navigation
 * therefore works within the nested graph and hands off to NavigationDefaults when the nested
 * controller cannot go up. A destination listener gets the top destinations and two callbacks: one
 * clears the title, the other shows the current entry's label with a back chevron.
 */
package com.selvozo.crow.account

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController

import com.selvozo.crow.databinding.AccountHomeFragmentBinding
import com.selvozo.sectoralarm.R
import com.selvozo.utils.android.views.viewBinding

import ui.BaseNavFragment
import ui.NavigateUpFallback
import ui.NavigationDefaults
import ui.ToolbarDestinationListener

class AccountHomeFragment : BaseNavFragment(R.layout.account_home_fragment) {

    private val binding by viewBinding(AccountHomeFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val toolbar = binding.toolbar
        val compatActivity = (activity as AppCompatActivity)
        compatActivity.setSupportActionBar(toolbar)
        // The default up arrow is turned off; the navigation callback sets the chevron icon
        // itself.
        compatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(false)

        val titleReset = { toolbar.title = null }
        val navigation =
            { controller: NavController, destination: NavDestination, arguments: Bundle? ->
                toolbar.title = controller.currentBackStackEntry?.destination?.label
                toolbar.setNavigationIcon(R.drawable.ic_chevron_left)
            }

        // The nav host must already be among the child fragments when onViewCreated runs;
        // otherwise the cast throws.
        val nestedNavHostFragment =
        childFragmentManager.findFragmentById(R.id.account_fragment_nav_host) as NavHostFragment

        val nestedNavController = nestedNavHostFragment.navController

        val topDestinations = setOf(R.id.accountFragment)
        val nestedAppBarConfiguration = AppBarConfiguration.Builder(topDestinations)
            .setFallbackOnNavigateUpListener(NavigateUpFallback(NavigationDefaults))
            .build()
        toolbar.setupWithNavController(nestedNavController, nestedAppBarConfiguration)
        nestedNavController.addOnDestinationChangedListener(ToolbarDestinationListener(topDestinations, titleReset, navigation))
    }
}
