/*
 * Runs the humidity screen. It reports an open to the view model's tracker when the fragment is
 * created and a close when it is destroyed, starts a data load on each view creation, and fills a
 * ComposeView with the panel theme in onViewCreated. While the view exists, it collects the view
 * model's event channel and opens humidity settings on a settings-click event. A menu provider
 * tied to the view lifecycle shows the menu only once the state is past Loading, and its settings
 * item calls onSettingsClicked on the view model.
 */
package com.selvozo.crow.home.products.humidity

import com.selvozo.crow.R

import app.domain.core.MiniAppTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.MenuProvider
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.domain.core.PanelState
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.localstore.RealTranslationService
import app.panel.ui.PanelThemeWithDefaults
import app.humidity.ui.HiltFragmentBase
import app.humidity.ui.NavigateToHumiditySettings
import app.panel.ui.AppTheme
import kotlinx.coroutines.flow.receiveAsFlow
import app.tracking.Section
import app.tracking.TrackingListener

internal class HumidityFragment : HiltFragmentBase() {

    // Shared with the other humidity screens through the navigation graph's back stack entry.
    internal val viewModel: HumidityViewModel by hiltNavGraphViewModels(R.id.home_navigation)

    @Inject
    lateinit var settingsHelper: TrackingListener

    @Inject
    lateinit var translationService: RealTranslationService

    @Inject
    var displayMetrics: PanelState? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracking sits in onCreate rather than onCreateView, so coming back from settings with a
        // new view doesn't count a second open; it pairs with trackClose in onDestroy.
        viewModel.tracker.trackOpen(MiniAppTracker.Params(Section.Humidity))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The load runs in the view model's scope, so it keeps going if the view is destroyed
        // mid-fetch, and it runs again on every view creation.
        viewModel.viewModelScope.launch {
            viewModel.getHumidityData()
        }

        // Collection stops with the view; receiveAsFlow takes each element from the channel once,
        // so each event reaches only one collector.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventChannel.receiveAsFlow().collect { event ->
                when (event) {
                    is HumidityEvent.OnSettingsClicked -> {
                        // With launchSingleTop, a repeated event while settings is already on top
                        // doesn't stack a second copy.
                        findNavController().navigate(
                            resId = R.id.humiditySettingsFragment,
                            args = NavigateToHumiditySettings(event.data.sections.toTypedArray()).arguments,
                            navOptions = navOptions { launchSingleTop = true },
                        )
                    }

                    else -> Unit
                }
            }
        }
        // Bound to viewLifecycleOwner, the provider is removed when the view is destroyed, so a
        // recreated view doesn't add a duplicate.
        requireActivity().addMenuProvider(humidityMenuProvider, viewLifecycleOwner)

        return ComposeView(requireContext()).apply {
            // This is tied to the view's lifecycle, not the fragment's.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
    }

    override fun onDestroy() {
        viewModel.tracker.trackClose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only a ComposeView gets content; any other view is left as is.
        when (view) {
            is ComposeView -> {
                view.setContent {
                    PanelThemeWithDefaults(
                        translationService = translationService,
                        displayMetrics = displayMetrics,
                    ) {
                        with(HumidityThemeLambda(this@HumidityFragment)) { AppTheme.invoke() }
                    }
                }
            }
        }
    }

    private val humidityMenuProvider = object : MenuProvider {
        private var menuStateJob: Job? = null

        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            // onCreateMenu can run again when the menu is invalidated; cancelling the old job
            // keeps two collectors from clearing and inflating the same menu.
            menuStateJob?.cancel()
            menuStateJob = viewLifecycleOwner.lifecycleScope.launch {
                // Every state emission clears first, so for example Loading gives an empty menu,
                // and the next non-Loading state inflates it exactly once.
                viewModel.humidityState.collect { state ->
                    menu.clear()
                    if (state == HumidityState.Loading) return@collect
                    menuInflater.inflate(R.menu.humidity_fragment_menu, menu)
                }
            }
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            if (menuItem.itemId == R.id.menu_action_humidity_settings) {
                viewModel.viewModelScope.launch {
                    viewModel.onSettingsClicked()
                }
                return true
            }
            // False lets other menu providers handle items this one doesn't own.
            return false
        }
    }
}
