package com.selvozo.crow.home.products.automation.fragments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import app.automation.details.RulesSnackbarEffect
import app.automation.rules.DisarmError
import automation.tips.fragments.RensaVioDialogFragment
import com.selvozo.trackingutils.AutomationEvent
import app.automation.rules.NavigationEvent
import app.automation.rules.RuleListAction
import app.automation.ui2.NavigateToAddAutomationRuleV1
import app.automation.ui2.NavigateToEditAutomationRuleV1
import app.automation.ui4.ScheduleRow
import app.automation.ui4.SkipStatus
import app.panel.ui.AppTheme
import app.ui2.Button
import com.selvozo.crow.R
import com.selvozo.extensions.navigateSafely
import com.selvozo.jupiter.component.ButtonSize
import com.selvozo.jupiter.component.ButtonType
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The automations list's content (source form): the panel's time-based rules from the view model,
 * each with its time, its arming change and, for a user who may edit them, the skip-for-today button; a rule
 * opens its details, and the add button a new rule. The list is loaded when the content starts; the view
 * model's navigation events open the rule's screen by the code's actions (NavigateTo*AutomationRuleV1), where
 * the graph has them (the rule's screen is the v1 AutomationRuleDetailsFragment); the outcome of an operation on a
 * rule shows in a snackbar.
 */
@Composable
fun DraraRixContent(fragment: DraraRixFragment) {
    val viewModel = fragment.rulesViewModel
    val uiState by viewModel.uiStateFlow.collectAsState()

    LaunchedEffect(viewModel) { viewModel.onRuleItemEvent(RuleListAction.RefreshList) }
    // A rule added, saved or deleted on its screen is told here once (the code's RulesSnackbarEffect).
    val snackbarHostState = remember { SnackbarHostState() }
    val snackbarScope = rememberCoroutineScope()
    LaunchedEffect(uiState.operationStatus) {
        RulesSnackbarEffect(uiState, snackbarScope, snackbarHostState, fragment.translationService(), viewModel::clearError)
    }
    LaunchedEffect(viewModel) {
        viewModel.navigationEvents.receiveAsFlow().collect { event ->
            val navController = fragment.findNavController()
            when (event) {
                NavigationEvent.ToAddRuleScreen -> navController.navigateSafely(NavigateToAddAutomationRuleV1())
                NavigationEvent.ToEditRuleScreen -> navController.navigateSafely(NavigateToEditAutomationRuleV1())
                NavigationEvent.ToHomeScreen -> navController.popBackStack()
                // The automation tips sheet, on the list's own fragment manager (as the v1 list's collector shows it).
                NavigationEvent.ToNotificationTips -> {
                    fragment.trackingUtil.onError(AutomationEvent(AutomationEvent.AutomationAction.TipsOpen))
                    RensaVioDialogFragment().show(fragment.childFragmentManager, "RensaVioDialogFragment")
                }
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
            .testTag("DraraRix.Screen"),
    ) {
        Text(text = AppTheme.localizedString(R.string.automation), style = AppTheme.typography.headline)
        val error = uiState.errorStatus
        when {
            error != null -> Text(
                text = AppTheme.localizedString(errorText(error)),
                modifier = Modifier.padding(top = 16.dp).testTag("DraraRix.Screen.Error"),
                style = AppTheme.typography.body,
            )
            uiState.isLoading && uiState.rules.isEmpty() -> Unit
            uiState.rules.isEmpty() -> Text(
                text = AppTheme.localizedString(
                    if (uiState.isAdmin) R.string.settings_automation_no_time_based_automations
                    else R.string.settings_automation_no_time_based_automations_non_admin,
                ),
                modifier = Modifier.padding(top = 24.dp),
                style = AppTheme.typography.body,
            )
            else -> {
                uiState.rules.forEach { rule ->
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp)
                            .clickable(enabled = uiState.isAdmin) { viewModel.onRuleItemEvent(RuleListAction.RuleClicked(rule)) }
                            .testTag("DraraRix.Screen.List.Item"),
                    ) {
                        Text(text = rule.name, style = AppTheme.typography.body)
                        SkipStatus(enabled = uiState.isAdmin, skipModel = rule.skipForToday)
                        ScheduleRow(
                            enabled = uiState.isAdmin,
                            stateChange = rule.action.stateChange,
                            evdaVo = rule.evdaVo.toImmutableList(),
                            timeWhen = rule.timeWhen,
                            skipModel = rule.skipForToday,
                        ) { viewModel.onRuleItemEvent(RuleListAction.SkipForTodayClicked(rule)) }
                    }
                }
            }
        }
        if (error == null && !uiState.isLoading && uiState.isAdmin && !uiState.maxRulesReached) {
            Button(
                text = AppTheme.localizedString(R.string.settings_menu_add_automation),
                buttonType = ButtonType.Primary,
                buttonSize = ButtonSize.Large,
                onClick = { viewModel.onRuleItemEvent(RuleListAction.OpenAddRuleClicked) },
                modifier = Modifier.padding(top = 24.dp).testTag("DraraRix.Screen.AddAutomationButton"),
            )
        }
        SnackbarHost(snackbarHostState)
    }
}

/** The message of a list that could not be read. */
private fun errorText(error: DisarmError): Int = when (error) {
    DisarmError.NoInternet -> R.string.error_no_internet
    else -> R.string.error
}
