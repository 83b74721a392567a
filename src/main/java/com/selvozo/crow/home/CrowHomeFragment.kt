package com.selvozo.crow.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.home.BaseHomeFragment
import app.ui.listeners.SharedUtils
import com.selvozo.crow.R
import com.selvozo.crow.databinding.CrowHomeFragmentBinding
import com.selvozo.crow.home.propertypanel.PropertyPanelView
import com.selvozo.extensions.viewBinding
import com.selvozo.services.Login
import com.selvozo.services.TranslationService
import javax.inject.Inject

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

    val viewModel: HomeViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val content = binding.homeContent
        val navHost = childFragmentManager.findFragmentById(R.id.crow_home_fragment_nav_host) as NavHostFragment
        content.toolbar.setupWithNavController(navHost.navController)
        content.homeContent.setOnRefreshListener { viewModel.refreshPanelStatus() }
        viewModel.isLoading.observe(viewLifecycleOwner) { content.homeContent.isRefreshing = it }
        binding.propertyPanel.attachToViewModel(viewModel, viewLifecycleOwner) {
            SharedUtils.showTelmeTix(this, viewModel.panelList.value.orEmpty())
        }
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
        panelStatus.observe(viewLifecycleOwner, ::setPanelStatus)
        currentPanel.observe(viewLifecycleOwner, ::setCurrentPanel)
        // Expanding is offered only when more than one panel exists; with zero or one the switcher
        // cannot be opened.
        panelList.observe(viewLifecycleOwner) { setCanExpand(it.size > 1) }
    }
    setOnExpandClickListener(onExpandClickListener)
}
