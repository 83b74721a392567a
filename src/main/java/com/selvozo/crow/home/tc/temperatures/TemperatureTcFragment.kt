/*
 * Shows the temperature screen in Compose. Navigation arguments supply the panel's online flag and
 * temperature list, and these seed a view model built through the injected assisted factory. The
 * UI state flow is collected with lifecycle awareness and passed to the screen, where both refresh
 * and retry ask the view model to recheck panel status and fetch temperatures again.
 */
package com.selvozo.crow.home.tc.temperatures

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.home.temperatures.TemperatureTcFragmentArgs
import app.home.temperatures.TemperatureTcFragmentBase
import app.home.temperatures.TemperatureTcScreen
import app.home.temperatures.TemperatureTcViewModel
import app.home.temperatures.TemperatureTcViewModelFactory
import app.home.temperatures.TemperatureTcViewModelAssistedFactory
import app.lanredex.place.collectAsStateWithLocalLifecycle
import app.localstore.RealTranslationService
import theme.JupiterTheme
import com.selvozo.crow.R
import javax.inject.Inject

class TemperatureTcFragment : TemperatureTcFragmentBase() {

    private val temperatureViewModel: TemperatureTcFragmentArgs by navArgs()
    /**
     * Built lazily on first access, so it needs viewModelFactory injected and the nav arguments
     * present by then, or the lateinit read throws; toList turns the temperatures argument into
     * the list the factory takes.
     */
    private val panelViewModel: TemperatureTcViewModel by viewModels {
        TemperatureTcViewModelFactory(
            viewModelFactory,
            temperatureViewModel.isPanelOnline,
            temperatureViewModel.temperatures.toList()
        )
    }

    @Inject
    lateinit var translationService: RealTranslationService

    @Inject
    lateinit var viewModelFactory: TemperatureTcViewModelAssistedFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).apply {
            setContent {

                JupiterTheme(translationService) {
                    // Each new state from the view model recomposes the screen, and collection
                    // follows the local lifecycle rather than running while the view is stopped.
                    val screenState by panelViewModel.uiState.collectAsStateWithLocalLifecycle()

                    TemperatureTcScreen(
                        uiState = screenState,
                        onRefresh = { panelViewModel.checkPanelStatusAndGetTemperatures() },
                        onRetry = { panelViewModel.checkPanelStatusAndGetTemperatures() },
                    )
                }
            }
        }
    }

}
