/*
 * Hosts the camera rules screen in a Compose view. Each time the view is created, it seeds the
 * view model with the camera from the navigation arguments and starts observing UI events on the
 * view's lifecycle. It then renders CameraRulesScreen inside the theme, a content surface and a
 * provided customer service number, routing the screen's link, scenario and rule callbacks to the
 * view model.
 */
package com.selvozo.crow.home.products.video.rules

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.branding.Branding
import app.camera.rules.CameraRulesFragmentArgs
import app.camera.rules.CameraRulesFragmentBase
import app.camera.rules.CameraRulesUiState
import app.camera.rules.CameraRulesViewModel
import app.camera.rules.CameraRulesScreen
import app.camera.rules.observeUiEvents
import app.localstore.RealTranslationService
import app.ui.theme.LocalCustomerServiceNumber
import theme.JupiterTheme
import app.ui2.ContentSurface
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt fills the injected fields when the fragment attaches, before onCreateView reads them.
 */
@AndroidEntryPoint
class CameraRulesFragment : CameraRulesFragmentBase() {
    @Inject
    lateinit var translationService: RealTranslationService

    @Inject
    lateinit var branding: Branding

    /**
     * Scoped to the fragment, so it outlives view recreation while its state is reseeded below.
     */
    internal val viewModel by viewModels<CameraRulesViewModel>()
    private val navArgs by navArgs<CameraRulesFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs on every view creation, so returning from the back stack resets the UI state to a
        // fresh state for the argument's camera.
        viewModel.apply {
            selectedVideoRecording = navArgs.selectedCamera
            uiStateFlow.value = CameraRulesUiState(navArgs.selectedCamera)
        }
        // Tied to the view lifecycle, so observation stops when the view is destroyed and restarts
        // with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            observeUiEvents()
        }
        return ComposeView(requireContext()).apply {
            // Disposes the composition together with the fragment's view rather than when it is
            // detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                JupiterTheme(translationService, branding) {
                    ContentSurface {
                        // A null number is provided as an empty string.
                        CompositionLocalProvider(LocalCustomerServiceNumber provides viewModel.login.customerServiceNumber.orEmpty()) {
                            Content(viewModel)
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun Content(viewModel: CameraRulesViewModel, modifier: Modifier = Modifier) {
        // The initial value comes from the same navigation argument as the seeded state, so the
        // first frame shows the selected camera before uiState emits.
        val state by viewModel.uiState.collectAsState(initial = CameraRulesUiState(navArgs.selectedCamera))
        CameraRulesScreen(
            uiState = state,
            onLinkClick = viewModel::onLinkClick,
            onScenarioClicked = viewModel::onScenarioClicked,
            onRuleSelected = viewModel::onRuleSelected,
            modifier = modifier.fillMaxSize()
        )
    }
}
