/*
 * Shows the automation rules list as a Compose JupiterScreen over a view model scoped to the
 * automation_rules graph, and forwards each screen callback to that view model. Several callbacks
 * launch in viewModelScope, so their work goes on even if the view goes away. Rules load in
 * onViewCreated after the navigation observer starts, and load again when the wizard reports a
 * change. The Open and Close tracking events bracket the fragment's life in onCreate and
 * onDestroy.
 */
package com.selvozo.crow.home.products.automation.v2.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.viewModelScope
import app.automation.observer.HiltDraraRixFragmentBase
import app.automation.observer.observeNavigationEvents
import app.automation.ui4.JupiterScreen
import app.panel.ui.AppTheme
import app.tracking.TrackingListener
import automation.rules.DraraRixViewModel
import automation.rules.NavigateBackToHomeAction
import automation.rules.RuleScreenNavigation
import automation.rules.SkipTimeBasedRuleAction
import automation.rules.configureOpenEventBasedRulesStatus
import automation.rules.configureOpenTimeBasedRuleSettingsStatus
import com.selvozo.crow.R
import com.selvozo.domain.automation.model.AutomationRuleType
import com.selvozo.trackingutils.AutomationEvent
import com.selvozo.trackingutils.AutomationEvent.AutomationAction
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The automation rules list. It shares DraraRixViewModel with the rule wizard (RuleDialogFragment)
 * through the automation_rules nav graph; the wizard dialogs open on this fragment's child
 * fragment manager (RuleNavigationEmitter).
 */
class DraraRixFragment : HiltDraraRixFragmentBase() {

    @Inject
    lateinit var trackingUtil: TrackingListener

    /**
     * One instance serves every destination of the automation_rules graph while that graph's back
     * stack entry lives. The first access fails unless that graph is on this fragment's back
     * stack.
     */
    val viewModel: DraraRixViewModel by hiltNavGraphViewModels(R.id.automation_rules)

    /**
     * The listener is on the child fragment manager because the wizard dialogs are its children. A
     * result without the flag reads as false and reloads nothing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is sent in onCreate rather than onCreateView, so coming back to the list, which
        // recreates only the view, doesn't report another open.
        trackingUtil.onError(AutomationEvent(AutomationAction.Open))
        // The wizard reports "refresh_rules_list" when it closes after a change.
        childFragmentManager.setFragmentResultListener("automation-rule-dialog-key", this) { _, result ->
            if (result.getBoolean("refresh_rules_list")) viewModel.getDraraRix()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme.JupiterScreen(
                    state = viewModel.uiState,
                    onBack = { viewModel.viewModelScope.launch { NavigateBackToHomeAction(viewModel)(this) } },
                    onRetryAction = viewModel::getDraraRix,
                    onAddClick = {
                        viewModel.onOpeningRule()
                        viewModel.navigationEvents.trySend(RuleScreenNavigation.ToAddRuleScreen)
                    },
                    onArmingEventClick = { event ->
                        viewModel.viewModelScope.launch {
                            viewModel.configureOpenEventBasedRulesStatus(event, RuleScreenNavigation.ToEditEventBasedRulesScreen())
                        }
                    },
                    onRetry = viewModel::getDraraRix,
                    onRuleClick = { rule ->
                        viewModel.viewModelScope.launch {
                            // The screen flag is true only for smart-plug rules; for example, a
                            // SmartPlug rule opens ToEditTimeBasedRuleScreen(true).
                            viewModel.configureOpenTimeBasedRuleSettingsStatus(
                                rule, true,
                                RuleScreenNavigation.ToEditTimeBasedRuleScreen(rule.ruleType == AutomationRuleType.SmartPlug)
                            )
                        }
                    },
                    onRuleEdit = { rule -> viewModel.viewModelScope.launch { SkipTimeBasedRuleAction(viewModel, rule)(this) } }
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer starts before the load below, and both run for every new view, so the list
        // reloads each time its view is created.
        observeNavigationEvents()
        viewModel.getDraraRix()
    }

    override fun onDestroy() {
        // It is reported before super.onDestroy and pairs with the open event sent in onCreate.
        trackingUtil.onError(AutomationEvent(AutomationAction.Close))
        super.onDestroy()
    }
}
