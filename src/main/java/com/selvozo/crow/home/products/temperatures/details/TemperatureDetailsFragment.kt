/*
 * Hosts the temperature details screen for one room as Compose content inside a fragment. The room
 * comes from the navigation arguments, the data and refresh logic come from a fragment-scoped view
 * model, and the injected login decides whether alert controls are shown. When the alert flow
 * posts a "TEMPERATURE_ALERT_SUCCESS" result, the listener asks the view model to refresh so the
 * screen picks up the change.
 */
package com.selvozo.crow.home.products.temperatures.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.selvozo.models.Login
import com.selvozo.trackingutils.TemperatureMiniAppEvent
import app.ui2.ContentSurface
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.localstore.RealTranslationService
import app.temperatures.details.BaseTemperatureFragment
import app.temperatures.details.TemperatureDetailsFragmentArgs
import app.temperatures.details.TemperatureDetailsScreen
import app.temperatures.details.TemperatureDetailsViewModel
import app.temperatures.details.collectUiEvents
import theme.JupiterTheme
import app.tracking.TrackingListener

class TemperatureDetailsFragment : BaseTemperatureFragment() {

    /**
     * Scoped to this fragment, so the same instance survives configuration changes and is shared
     * by the result listener and the screen.
     */
    internal val viewModel: TemperatureDetailsViewModel by viewModels()
    internal val navArgs: TemperatureDetailsFragmentArgs by navArgs()

    @Inject lateinit var login: Login
    @Inject lateinit var translationService: RealTranslationService
    @Inject lateinit var trackingUtil: TrackingListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Collects the view model's UI events in the view lifecycle's scope, so collection
        // stops when the fragment's view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { collectUiEvents() }
        trackingUtil.onError(TemperatureMiniAppEvent.OpenRoomDetail)
        // Any result under this key triggers a refresh and its bundle is ignored. Registering
        // again with the same key replaces the earlier listener, so recreating the view does not
        // stack listeners.
        setFragmentResultListener("TEMPERATURE_ALERT_SUCCESS") { _, _ ->
            viewModel.refresh()
        }

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detachment, so the Compose content is torn down together with the fragment's
            // view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                JupiterTheme(translationService) {
                    ContentSurface {
                        TemperatureDetailsScreen(
                            navArgs.selectedRoom,
                            viewModel,
                            showAlerts = login.hasTemperatureNotifications(),
                            Modifier.fillMaxSize(),
                        )
                    }
                }
            }
        }
    }
}
