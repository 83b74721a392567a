package com.selvozo.crow.home.settings.wifi

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.findNavController
import app.handlers.EventHandler
import app.handlers.ListUpdateHandler
import app.handlers.StateHandler
import app.localstore.RealTranslationService
import app.panel.ui.PanelSurfaceWithDefaults
import com.selvozo.crow.R
import com.selvozo.crow.databinding.EmptyComposeFragmentBinding
import com.selvozo.trackingutils.WifiEvent
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import com.selvozo.extensions.viewBinding as fragmentViewBinding
import wifi.hilt.HiltWiFiSettingsOverviewFragment
import wifi.hilt.WiFiOverviewActionLambda
import wifi.overview.WiFiOverviewViewModel

class WiFiSettingsOverviewFragment : HiltWiFiSettingsOverviewFragment(R.layout.empty_compose_fragment) {
    private val viewBinding: EmptyComposeFragmentBinding by fragmentViewBinding(EmptyComposeFragmentBinding::bind)

    @Inject
    lateinit var translationService: RealTranslationService

    /**
     * The close event is logged before the superclass call runs.
     */
    override fun onDestroy() {
        viewModel.tracker.track(WifiEvent.WifiClosed)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewBinding) {
            composeView.apply {
                // Keeps the composition alive until the fragment's view lifecycle is destroyed,
                // rather than disposing it when the view is detached from the window.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
                )
                setContent {
                    PanelSurfaceWithDefaults(
                        translationService = translationService,
                        content = {
                            WifiSettingsOverviewScreenContent(this@WiFiSettingsOverviewFragment)
                        },
                    )
                }
            }
        }
        // Each observer is bound to viewLifecycleOwner. When the view is recreated, the new
        // observers replace those removed with the old view.
        viewModel.panelIdAndSmsCodeFlow.asLiveData(lifecycleScope.coroutineContext)
            .observe(viewLifecycleOwner, StateHandler(4, this))
        viewModel.flowChannel.asLiveData(lifecycleScope.coroutineContext)
            .observe(viewLifecycleOwner, EventHandler(3, this))
        viewModel.flowEvents.asLiveData(lifecycleScope.coroutineContext)
            .observe(viewLifecycleOwner, ListUpdateHandler(1, this))
        viewModel.navigateToAddManually.asLiveData(lifecycleScope.coroutineContext)
            .observe(viewLifecycleOwner, WiFiOverviewActionLambda(0, this)::invoke)
    }

    /**
     * This is lazy because findNavController needs an attached fragment. The lookup throws if
     * wifi_settings_graph is not on the back stack when the view model is first read.
     */
    private val lazyGraph = lazy {
        findNavController().getBackStackEntry(R.id.wifi_settings_graph)
    }

    // The view model is scoped to the back stack entry of the Wi-Fi navigation graph.
    private val viewModelDelegate = ViewModelLazy(
        WiFiOverviewViewModel::class,
        { lazyGraph.value.viewModelStore },
        { HiltViewModelFactory.createInternal(requireActivity(), lazyGraph.value.defaultViewModelProviderFactory) },
        { lazyGraph.value.defaultViewModelCreationExtras },
    )
    val viewModel by viewModelDelegate

    /**
     * With no replay or buffer, emit suspends until every current collector takes the value. With
     * no collectors, the value is dropped.
     */
    val connectResultFlow = MutableSharedFlow<WifiOperationResult>()

    // Emits the result once this fragment is at least started.
    internal suspend fun emitConnectResult(result: WifiOperationResult) {
        // The emit runs once the fragment is at least started, and is paused while it is stopped.
        // The call returns once the emit completes.
        whenStarted {
            connectResultFlow.emit(result)
        }
    }
}
