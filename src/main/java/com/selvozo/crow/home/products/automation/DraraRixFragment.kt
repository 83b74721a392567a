/*
 * Shows the DraraRix rule screen as Compose content in a BaseRulesFragment, sharing the
 * nav-graph-scoped AutomationViewModel with the other automation screens. onCreateView starts a
 * view-lifecycle coroutine that calls observeRules and returns a ComposeView. onViewCreated
 * reports an Open event, refreshes the view model and sets the themed content. onDestroyView
 * reports the matching Leave event through the same trackingUtil call.
 */
package com.selvozo.crow.home.products.automation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import automation.AutomationViewModel
import automation.BaseRulesFragment
import com.selvozo.sectoralarm.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.panel.ui.AppTheme
import com.selvozo.trackingutils.MiniAppEvent
import com.selvozo.trackingutils.MiniAppActionType
import app.tracking.Section
import app.tracking.TrackingListener as TrackingUtil
import com.selvozo.services.TranslationService

class DraraRixFragment : BaseRulesFragment() {
    // Scoped to the automation nav graph so the rule screens share one view model
    val viewModel by hiltNavGraphViewModels<AutomationViewModel>(R.id.crow_automation_nav_graph)

    @Inject
    lateinit var translationService: TranslationService

    @Inject
    lateinit var trackingUtil: TrackingUtil

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The coroutine runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed and started again for each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.observeRules()
        }

        return ComposeView(requireContext()).apply {
            // Disposal is tied to the view lifecycle object captured here, when this view is
            // created.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner.lifecycle))
        }
    }

    override fun onDestroyView() {
        // Sent once per view, matching the Open sent in onViewCreated.
        trackingUtil.onError(MiniAppEvent(MiniAppActionType.Leave, Section.DraraRix))
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        trackingUtil.onError(MiniAppEvent(MiniAppActionType.Open, Section.DraraRix))

        viewModel.refresh()

        (view as? ComposeView)?.setContent {
            AppTheme(translationService) {
                DraraRixContent(viewModel = viewModel)
            }
        }
    }
}
