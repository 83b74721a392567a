/*
 * Hosts a nested navigation graph under a toolbar that it installs as the activity's action bar.
 * On view creation it binds the toolbar to the child NavController, with the home tab as the only
 * top-level destination. It then registers a destination listener that receives the same top-level
 * set plus hide and show callbacks. The show callback makes the toolbar visible with the current
 * destination's label and a white back icon.
 */
package com.selvozo.crow.home.inbox

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.selvozo.crow.R
import inbox.BaseLayoutFragment
import inbox.ToolbarDestinationListener
import com.selvozo.extensions.viewBinding

class InboxHomeFragment : BaseLayoutFragment(R.layout.inbox_home_fragment) {

    private val binding by viewBinding(InboxHomeViewBinder)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = this.binding
        // The host activity must be an AppCompatActivity; any other activity makes this cast
        // throw.
        val activity = this.activity as AppCompatActivity
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(false)

        // Hiding also clears the title, so a stale label is not shown the next time the toolbar
        // appears.
        val toolbar: () -> Unit = { binding.toolbar.apply { title = null; visibility = View.GONE } }
        // The nav host lives in this fragment's child fragment manager, not the activity's.
        val host: NavHostFragment = childFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
        val navController = host.navController
        // This same set goes to both AppBarConfiguration and the listener, so they agree on which
        // destination counts as top level.
        val topLevelDestinations = setOf(R.id.nav_crow_tab_home)

        binding.toolbar.setupWithNavController(
            navController,
            AppBarConfiguration(topLevelDestinations)
        )

        navController.addOnDestinationChangedListener(
            ToolbarDestinationListener(
                topLevelDestinations = topLevelDestinations,
                hideToolbar = toolbar,
                showToolbar = { controller, _, _ ->
                    binding.toolbar.apply {
                        visibility = View.VISIBLE
                        // Uses the label of the destination just reached, or null if it has none.
                        title = controller.currentDestination?.label
                        setNavigationIcon(R.drawable.ic_back_white)
                    }

                }
            )
        )
    }

}
