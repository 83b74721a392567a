package com.selvozo.crow.home.products.automation.fragments

import androidx.navigation.NavController
import app.automation.rules.ConfirmationNavigation
import app.automation.rules.DraraRixViewModel
import app.automation.rules.RuleListAction
import app.automation.ui2.AutomationFragmentBase
import automation.AutomationEvent
import automation.AutomationState
import com.selvozo.crow.R
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import localization.StringProvider

// The members that the automations list (DraraRixFragment, the screen that crow_home_graph's
// action_to_automation_grid opens) calls on its view model and base, written for the view model that its
// base holds: app.automation.rules.DraraRixViewModel, shared through automation_nav_graph.

/** The list's view model: the one AutomationFragmentBase takes from automation_nav_graph. */
val DraraRixFragment.rulesViewModel: DraraRixViewModel get() = viewModel

/** The translations the list's BrandedContent resolves its strings with. */
fun AutomationFragmentBase.translationService(): StringProvider = translationService

/** The list's menu state: the add item needs an admin under the rule limit, nothing loading and no error. */
val DraraRixViewModel.state: Flow<AutomationState>
    get() = uiStateFlow.map { AutomationState(it.isAdmin && !it.maxRulesReached, it.isLoading, it.errorStatus) }

/** The app bar's add item opens a new rule, as the list's add button does. */
fun DraraRixViewModel.onEvent(event: AutomationEvent) {
    when (event) {
        AutomationEvent.MenuActionClicked -> onRuleItemEvent(RuleListAction.OpenAddRuleClicked)
    }
}

/** The view model's one-shot channels, collected as flows: each event reaches one collector. */
suspend fun <T> ReceiveChannel<T>.collect(collector: FlowCollector<T>) = receiveAsFlow().collect(collector)

/**
 * The list's handling of the view model's confirmation navigation: back to the list once a rule's screen is
 * left. The confirmation dialogs belong to the rule's screen, which collects them while it is shown.
 */
class NavEventCollector(private val navController: NavController) : FlowCollector<ConfirmationNavigation> {
    override suspend fun emit(value: ConfirmationNavigation) {
        when (value) {
            ConfirmationNavigation.ToRulesListScreen -> navController.popBackStack(R.id.automationGridFragment, false)
            ConfirmationNavigation.ToDiscardChangesConfirmationDialog, ConfirmationNavigation.ToDeleteRuleConfirmationDialog -> Unit
        }
    }
}
