package com.selvozo.crow.home.products.evdavo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import app.tracking.Section
import app.ui.evdavo.HiltEvdaVoFragment
import app.ui.evdavo.EvdaVoViewModel
import theme.JupiterTheme
import app.tracking.TrackingListener
import app.domain.core.MiniAppTracker
import app.localstore.RealTranslationService
import com.selvozo.R

/**
 * Displays the smart plugs and lets the user toggle and rename them.
 * Tracks the screen while it is shown.
 */
class EvdaVoFragment : HiltEvdaVoFragment() {

    lateinit var translationService: RealTranslationService
    lateinit var featureService: TrackingListener

    // Scoped to the back stack entry of the enclosing navigation graph
    val viewModel: EvdaVoViewModel by hiltNavGraphViewModels(R.id.crow_evdavo_nav_graph)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracking starts once per fragment instance, in onCreate, and onDestroy stops it.
        viewModel.resourceProvider.trackOpen(
            MiniAppTracker.Params(
                Section.Evdavo
            )
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return ComposeView(requireContext()).apply {
            // Ensure ComposeView is disposed when its view's lifecycle is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                // translationService must be assigned before this runs.
                JupiterTheme(translationService) {
                    EvdaVoContent(fragment = this@EvdaVoFragment)
                }
            }
        }
    }

    override fun onDestroy() {
        viewModel.resourceProvider.trackClose()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the list reloads when the user returns from another screen.
        viewModel.loadEvdaVo()
    }
}
