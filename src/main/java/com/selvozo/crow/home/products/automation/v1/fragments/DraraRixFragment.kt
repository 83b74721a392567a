/*
 * Shows the automation rules list in Compose and ties a rule cache and tracking calls to the
 * fragment's lifecycle. onCreate starts the viewModel's rule cache and passes an Open event to
 * trackingUtil.onError. onDestroy stops the cache and passes a Close event, so the two calls pair
 * up over one fragment instance. Each onResume asks the viewModel to refresh the list.
 */
package com.selvozo.crow.home.products.automation.v1.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.automation.rules.DraraRixUiState
import automation.RulesListStatus
import automation.RulesListUiEvent
import app.automation.ui2.BaseDraraRixFragment
import com.selvozo.trackingutils.AutomationEvent
import com.selvozo.trackingutils.AutomationEvent.AutomationAction
import app.domain.core.MiniAppTracker
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.automation.details.RulesListScaffold
import theme.JupiterTheme
import app.tracking.Section
import app.tracking.TrackingListener

class DraraRixFragment : BaseDraraRixFragment() {

    @Inject
    lateinit var trackingUtil: TrackingListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cache is started once per fragment instance, not once per view, so it keeps running
        // across view recreation until onDestroy.
        this.viewModel.ruleCache.start(MiniAppTracker.Params(Section.DraraRixSection.instance))
        trackingUtil.onError(AutomationEvent(AutomationAction.Open))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Only navigation events are collected here, in the view lifecycle scope.
        viewLifecycleOwner.lifecycleScope.launch { collectNavigationEvents() }

        return ComposeView(requireContext()).apply {
            // Disposed with the view tree's lifecycle, so each recreated view gets a fresh
            // composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                JupiterTheme(translationService) {
                    // The list shows the Initial status until the flow emits its first state.
                    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle(
                        DraraRixUiState(RulesListStatus.Initial)
                    )
                    // No delete handler is supplied because deleteClicked is null, and the app bar
                    // action calls gotoAppBarDestination.
                    RulesListScaffold(uiState,
                        { gotoAppBarDestination() }
                        , viewModel::onAppBarBackEvent,
                        onRuleItemEvent = viewModel::onRulesListEvent,
                        deleteClicked = null,
                        viewModel::onSnackbarShown)
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()

        // The cache is stopped after the base onDestroy, which matches its start in onCreate.
        this.viewModel.ruleCache.let { cache ->
            cache.stop()
        }
        this.trackingUtil.onError(AutomationEvent(AutomationAction.Close))
    }

    override fun onResume() {
        super.onResume()

        // Because this runs on every resume, coming back to this fragment reloads the list.
        this.viewModel.onRulesListEvent(RulesListUiEvent.RefreshList)
    }


}
