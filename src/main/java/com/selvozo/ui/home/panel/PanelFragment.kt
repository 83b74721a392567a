/*
 * Hosts the panel screen: a header with account and expand listeners, a toolbar, a server button
 * handed to the config manager, and a child navigation host. onViewCreated wires the listeners and
 * subscribes three observers to the activity-scoped DomonialViewModel, so this data is shared with
 * the activity's other fragments. setupNavigation reads the child NavHostFragment and the toolbar
 * from the binding, so it can only run once the view exists.
 */
package com.selvozo.ui.home.panel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.selvozo.databinding.FragmentPanelBinding
import com.selvozo.sectoralarm.R
import com.selvozo.ui.home.DomonialViewModel
import com.selvozo.utils.android.views.viewBinding
import config.ConfigManager
import javax.inject.Inject
import panelobservers.PanelObserver
import panels.AccountClickedListener
import panels.ExpandClickListener
import panels.PanelBaseFragment
import lifecycle.observe.StateObserver
import valueobservers.ValueObserver

class PanelFragment : PanelBaseFragment(R.layout.fragment_panel) {

    /**
     * Field-injected and lateinit, so it must be set before onViewCreated reads it, or that read
     * throws.
     */
    @Inject lateinit var configManager: ConfigManager

    /**
     * Scoped to the activity, so any fragment of the same activity that gets it this way, such as
     * ScheduledPanelFragment, shares this instance.
     */
    private val viewModel by activityViewModels<DomonialViewModel>()
    private val binding by viewBinding(FragmentPanelBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.panelHeader.setOnAccountClickedListener(AccountClickedListener(this))
        binding.panelHeader.setOnExpandClickListener(ExpandClickListener(this))
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are not doubled when it is recreated.
        viewModel.panelList.observe(viewLifecycleOwner, PanelObserver(this, 11))
        viewModel.listLoading.observe(viewLifecycleOwner, StateObserver(this, 9))
        viewModel.panelLiveData.observe(viewLifecycleOwner, ValueObserver(this, 10))
        configManager.configure(binding.btnServer)
    }

    // Loads the panel graph with the given start destination and binds it to the toolbar
    fun setupNavigation(startDestination: Int, args: Bundle?) {
        // The cast throws if the container holds no NavHostFragment.
        val navController =
            (childFragmentManager.findFragmentById(R.id.panel_fragment_container_view) as NavHostFragment).navController
        // The start destination is set on the inflated graph before setGraph, so the args passed
        // to setGraph reach that destination.
        val graph = navController.navInflater.inflate(R.navigation.panel_graph).apply {
            setStartDestination(startDestination)
        }
        navController.setGraph(graph, args)
        // Only the graph's start destination counts as top level, so other destinations get an up
        // arrow; the lambda returning false is the fallback used when the controller cannot
        // navigate up.
        val appBarConfiguration = AppBarConfiguration(navController.graph) { false }
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)
    }

}
