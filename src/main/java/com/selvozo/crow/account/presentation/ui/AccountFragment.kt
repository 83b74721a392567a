/*
 * Hosts the account area. When the view is created, it makes the fragment's toolbar the activity's
 * action bar, ties it to the nested navigation host and sets the compose view's content. The user
 * list and product list destinations count as top level. The same set of IDs goes to a destination
 * listener along with the multi-step action and active-screen helpers built from the binding.
 */
package com.selvozo.crow.account.presentation.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.people.userdetail.MultiStepAction
import com.selvozo.crow.R
import com.selvozo.crow.databinding.AccountFragmentBinding
import com.selvozo.extensions.viewBinding
import ui.preview.ActiveScreen
import androidx.fragment.app.Fragment as BaseFragment
import app.home.DestinationChangedListener
import ui.preview.PreviewHolder

class AccountFragment : BaseFragment(R.layout.account_fragment) {
    private val binding by viewBinding(AccountFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = this.binding
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).apply {
            setSupportActionBar(binding.toolbar)
            // Turned off here because the navigation setup below controls the toolbar's up icon.
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }

        val multiStepAction = MultiStepAction(3, binding)
        val activeScreen = ActiveScreen(binding = binding)

        // app bar configuration
        val navHostFragment: NavHostFragment =
            childFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val topLevelDestinationIds = setOf(R.id.userListPersonFragment, R.id.productListFragment)
        // Holds the same IDs as above, copied into the set that is passed to the app bar
        // configuration.
        val topLevelDestinations = mutableSetOf<Int>()
        topLevelDestinations.addAll(topLevelDestinationIds)

        val appBarConfiguration = AppBarConfiguration(topLevelDestinations)
        // Top-level destinations get no up arrow, and deeper destinations get one that navigates
        // back.
        binding.toolbar.setupWithNavController(navHostFragment.navController, appBarConfiguration)

        val navController = navHostFragment.navController
        navController.addOnDestinationChangedListener(
            DestinationChangedListener(
                topLevelDestinationIds,
                multiStepAction,
                activeScreen
            )
        );
        // The preview content is read only once, when the view is created.
        val composables = PreviewHolder.previewContent
        this.binding.composeView.setContent(composables)
    }
}
