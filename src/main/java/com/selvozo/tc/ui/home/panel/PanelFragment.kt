/*
 * Shows the main panel screen: a top bar and a nested NavHostFragment whose start screen depends
 * on the panel's installation status. It observes the activity-scoped HomeViewModel. An empty
 * panel list signs out, the loading flag toggles the spinner, and each panel emission rebuilds the
 * nested graph through navigateTo. Screens opened from the top bar return through
 * onActivityResult, which reloads the panel and so triggers navigateTo again. configManager is a
 * lateinit injected field and must be set before onViewCreated.
 */
package com.selvozo.tc.ui.home.panel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.activityViewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.selvozo.domain.panel.model.InstallationStatusModel
import com.selvozo.tc.ui.account.AccountActivity
import com.selvozo.tc.ui.panels.PanelListActivity
import kotlinx.coroutines.launch
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.selvozo.tc.R
import ui.server.ServerScreen
import databinding.FragmentPanelBinding
import com.selvozo.extensions.viewBinding
import javax.inject.Inject
import app.home2.FalseValue
import app.home2.PanelFragmentBase
import app.home.update.HomeViewModel

internal class PanelFragment: PanelFragmentBase(R.layout.main_screen) {

    val binding: FragmentPanelBinding by viewBinding(FragmentPanelBinding::bind)
    private val viewModel: HomeViewModel by activityViewModels()

    @Inject
    internal lateinit var configManager: ServerScreen

    @Deprecated("Deprecated in Java")
    public override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Any result except RESULT_CANCELED reloads the panel, so backing out without a change
        // does nothing.
        if (requestCode == 1 && (resultCode != Activity.RESULT_CANCELED)) {
            viewModel.getPanel(isFirst = true)
        }
        super.onActivityResult(requestCode, resultCode, intent)
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both screens return with request code 1, which refreshes the panel in onActivityResult.
        binding.topBar.apply {
            // These screens are started from the fragment, so their results come to this
            // fragment's onActivityResult. Nothing happens while it is detached.
            setOnAccountClickedListener { activity?.let { this@PanelFragment.startActivityForResult(Intent(it, AccountActivity::class.java), 1) } }
            setOnExpandClickListener {
                activity?.let { this@PanelFragment.startActivityForResult(Intent(it, PanelListActivity::class.java), 1) }
            }
        }
        with(viewModel) {
            panelList.observe(viewLifecycleOwner, {
                // An empty list does not reach the top bar; signOut runs in a coroutine tied to
                // this fragment's lifecycle.
                if (it.isEmpty()) {
                    lifecycleScope.launch { viewModel.signOut() }
                } else {
                    binding.topBar.setList(it)
                }
            })
            loading.observe(viewLifecycleOwner, {
                binding.loadingSpinner.isVisible = it
            })
            // The loaded panel names the screen and picks the start destination of the nested graph.
            getPanelLiveData.observe(viewLifecycleOwner, { panel ->
                binding.topBar.setTitle(panel.safeDisplayName)
                // Planned, Working and CanActivate each have their own destination. Every other
                // status falls through to goToWirelessDeviceTryError.
                navigateTo(when (panel.installationStatus) {
                    InstallationStatusModel.Planned -> R.id.goToWaitingForActivation
                    InstallationStatusModel.Working -> R.id.sendActivationKoClicked
                    InstallationStatusModel.CanActivate -> R.id.goToActivation
                    else -> R.id.goToWirelessDeviceTryError
                }, null)
            })
        }
        // The injected configManager decides what happens to the server button.
        configManager.hideServerButton(binding.btnServer)
    }

    /**
     * A fresh graph is inflated on every call so the start destination can change. setGraph
     * replaces the current graph and back stack, and bundle becomes the start destination's
     * arguments.
     */
    fun navigateTo(@IdRes id: Int, bundle: Bundle?) {
        // The view nav_container must hold a NavHostFragment for this cast to succeed.
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.nav_container) as NavHostFragment

        val navController = navHostFragment.navController

        val navInflater = navController.navInflater

        val navGraph = navInflater.inflate(R.navigation.nav_graph)

        // This must happen before setGraph, which navigates to the start destination as soon as
        // the graph is set.
        navGraph.setStartDestination(id)

        navController.setGraph(navGraph,bundle)

        // findStartDestination follows nested graphs down to the leaf destination. Only that
        // destination counts as top level, so the toolbar shows no up arrow there.
        val topLevelDestinationSet = hashSetOf(navController.graph.findStartDestination().id)

        // FalseValue is passed as the listener that is called when the controller cannot navigate
        // up any further.
        val appBarConfiguration =
            AppBarConfiguration.Builder(topLevelDestinationSet).setFallbackOnNavigateUpListener(FalseValue()).build() // no drawer

        // This is repeated on every call so the toolbar follows the newly set graph.
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)

    }

}
