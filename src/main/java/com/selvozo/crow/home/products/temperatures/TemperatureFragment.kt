/*
 * Runs the temperatures screen as a Compose view plus an options menu driven by the view model.
 * Analytics open and close events are tracked in onCreate and onDestroy through
 * viewModel.featureFlags. Each time the fragment starts, it asks the view model to set up house
 * temperatures. The menu collects alertsFlow and shows the settings action only while the state is
 * Success. Choosing settings is forwarded to the view model, and navigateToRoom hands the selected
 * room and the view model's customer service number to navigation.
 */
package com.selvozo.crow.home.products.temperatures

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
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.domain.core.MiniAppTracker
import app.localstore.RealTranslationService
import app.onboarding.mapper.BaseTemperatureFragment
import app.onboarding.mapper.NavigateToRoomTemperaturesArgs
import app.panel.ui.PanelThemeWithDefaults
import app.tracking.Section
import app.tracking.TrackingListener
import com.selvozo.crow.R
import com.selvozo.domain.temperatures.model.RoomTemperaturesModel
import dagger.hilt.android.AndroidEntryPoint
import app.domain.core.PanelState
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.selvozo.extensions.navigateSafely

@AndroidEntryPoint
class TemperatureFragment : BaseTemperatureFragment() {
    @Inject
    lateinit var analyticsService: TrackingListener
    @Inject
    var displayMetrics: PanelState? = null
    @Inject
    lateinit var translationService: RealTranslationService

    val viewModel: TemperatureViewModel by viewModels()

    inner class TemperatureMenuProvider : MenuProvider {
        private var menuJob: Job? = null

        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            // If onCreateMenu runs again, the earlier collector is cancelled first, so two
            // collectors never clear and inflate the same menu.
            menuJob?.cancel()
            menuJob = this@TemperatureFragment.viewLifecycleOwner.lifecycleScope.launch {
                // Collection stops below CREATED and restarts above it, so the menu follows each
                // state change for as long as the view lives.
                this@TemperatureFragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewModel.alertsFlow.collect { temperatureUiState ->
                        menu.apply { clear() }
                        if (temperatureUiState is TemperatureUiState.Success)
                            menuInflater.inflate(R.menu.menu_fragment_temperatures, menu)
                    }
                }
            }
        }

        // Returning false for unknown ids lets other menu providers or the activity handle the
        // item.
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
            R.id.action_settings -> {
                viewModel.onSettingsClicked()
                true
            }

            else -> false
        }
    }

    /**
     * One provider instance per fragment keeps menuJob across calls, which is what lets the cancel
     * in onCreateMenu reach the previous job.
     */
    private val menuProvider = TemperatureMenuProvider()

    internal fun navigateToRoom(model: RoomTemperaturesModel) {
        findNavController().navigateSafely(
            NavigateToRoomTemperaturesArgs(
                selectedRoom = model,
                customerServiceNumber = viewModel.customerServiceNumber
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.featureFlags
            .trackOpen(MiniAppTracker.Params(Section.Temperature))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // UI event observation runs in the view lifecycle scope, so it is cancelled when the view
        // is destroyed rather than the fragment.
        viewLifecycleOwner.lifecycleScope.launch { ObserveUiEventsCoroutine(this@TemperatureFragment)(this) }
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the view lifecycle, not on window detach, so it
            // survives detaching while the view still lives.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
        }
    }

    override fun onDestroy() {
        viewModel.featureFlags.trackClose()
        super.onDestroy()
    }

    override fun onStart() {
        viewModel.setUpHouseTemperatures()
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering against viewLifecycleOwner removes the provider automatically when the view
        // is destroyed.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)

        // Content is set only when the view is the ComposeView built in onCreateView.
        if (view is ComposeView) {
            view.setContent {
                PanelThemeWithDefaults(
                    translationService = translationService, displayMetrics = displayMetrics
                ) {
                    TemperatureThemeLambda(this@TemperatureFragment)
                }
            }
        }
    }
}
