package com.selvozo.crow.home

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.home.ArmingSliderChangesCoroutine
import app.home.BaseHomeFragment
import app.tabs.TabViewModel
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.home.HomeViewModel
import com.selvozo.crow.R
import com.selvozo.crow.databinding.CrowHomeFragmentBinding
import com.selvozo.crow.home.propertypanel.PropertyPanelView
import com.selvozo.extensions.viewBinding
import com.selvozo.services.Login
import com.selvozo.services.TranslationService
import javax.inject.Inject
import telmetix.ui.showTelmeTix

/**
 * The home tab of CrowActivity: the property panel above a toolbar and the home screens' own
 * navigation host. Pulling down refreshes the panel status; expanding the panel opens the
 * property switcher.
 */
class CrowHomeFragment : BaseHomeFragment(R.layout.crow_home_fragment) {

    @Inject
    lateinit var translationService: TranslationService

    @Inject
    lateinit var login: Login

    private val binding by viewBinding(CrowHomeFragmentBinding::bind)

    val viewModel: HomeViewModel by activityViewModels()

    // The tabs' arming: the code dialog it asks for and the end of an arming (ArmingSliderChangesCoroutine).
    val tabViewModel = activityViewModels<TabViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val content = binding.homeContent
        val navHost = childFragmentManager.findFragmentById(R.id.crow_home_fragment_nav_host) as NavHostFragment
        // The toolbar is the activity's action bar, so the home screens' menu items show on it (and go with their
        // screens); its title stays empty and the navigation, joined after, sets its up arrow.
        (requireActivity() as AppCompatActivity).apply {
            setSupportActionBar(content.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }
        content.toolbar.setupWithNavController(navHost.navController)
        // On each destination of the home the view model's loading is enabled, so the presentation (the arm slider's
        // state and the panel's name) follows the panel.
        navHost.navController.addOnDestinationChangedListener { _, _, _ -> viewModel.setLoadingEnabled(true) }
        content.homeContent.setOnRefreshListener { viewModel.onRefresh() }
        viewModel.isLoading.observe(viewLifecycleOwner) { content.homeContent.isRefreshing = it }
        binding.propertyPanel.attachToViewModel(viewModel, viewLifecycleOwner) {
            showTelmeTix(viewModel.panelList.value.orEmpty())
        }
        viewLifecycleOwner.lifecycleScope.launch { ArmingSliderChangesCoroutine(this@CrowHomeFragment)(this) }
    }
}

/**
 * Observers use the view lifecycle, so they stop when the view is destroyed.
 */
private fun PropertyPanelView.attachToViewModel(
    viewModel: HomeViewModel,
    viewLifecycleOwner: LifecycleOwner,
    onExpandClickListener: () -> Unit
) {
    with(viewModel) {
        panelStatus.observe(viewLifecycleOwner) { this@attachToViewModel.panelStatus = it }
        panelRepositoryState.observe(viewLifecycleOwner) { currentPanel = it }
        // Expanding is offered only when more than one panel exists; with zero or one the switcher
        // cannot be opened.
        panelList.observe(viewLifecycleOwner) { setCanExpand(it.size > 1) }
    }
    setOnExpandClickListener(onExpandClickListener)
}
