/*
 * Gathers the Compose pieces of the automation rule wizard: the screen entry point, route sets, a
 * confirmation dialog, a step button and small checks that decide what the screen shows.
 * AutomationWizardScreen passes its state and action objects to AutomationRuleWizardContent inside
 * ProvideContent. The route sets feed shouldShowTimeSelectionHint, and the other checks read the
 * rule or the last operation status.
 */
package app.automation.arming

import androidx.compose.runtime.Composable
import com.selvozo.crow.R
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.automation.observer.CommonActions
import app.automation.observer.EventBasedRuleActions
import app.automation.observer.TimeBasedRuleActions
import app.automation3.AutomationDestination
import automation.rules.DraraRixUiState
import automation.rules.Operation
import automation.rules.OperationStatus
import app.panel.ui.AppTheme
import app.panel.ui.ProvideContent
import app.ui2.showConfirmDialog
import app.ui2.showWizardStep
import com.selvozo.domain.automation.model.TimeBasedRuleModel

/**
 * Automation rule wizard for the route [ruleKey], shown inside the app theme.
 */
@Composable
fun AutomationWizardScreen(
    navController: NavHostController,
    uiState: DraraRixUiState,
    selectedTimeBasedRule: TimeBasedRuleModel,
    ruleKey: String?,
    initialWizardStep: AutomationDestination,
    commonActions: CommonActions,
    eventBasedRuleActions: EventBasedRuleActions,
    timeBasedRuleActions: TimeBasedRuleActions,
    modifier: Modifier = Modifier
) {
    ProvideContent {
        // A null ruleKey is passed on as an empty string.
        AutomationRuleWizardContent(
            ruleKey = ruleKey.orEmpty(),
            uiState = uiState,
            ruleActions = commonActions,
            ruleEditor = timeBasedRuleActions,
            navController = navController,
            ruleViewModel = initialWizardStep,
            wizardState = eventBasedRuleActions,
            ruleModel = selectedTimeBasedRule
        )(this)
    }
}

/**
 * Routes for which the time selection hint can show. alarm_overview and smart_plugs_overview also
 * appear in FullScreenRoutes.
 */
val TimeSelectionRoutes = setOf(
    "time_selection",
    "alarm_overview",
    "smart_plugs_overview"
)

val FullScreenRoutes = setOf(
    "alarm_overview",
    "smart_plugs_overview",
    "event_based_overview"
)

@Composable
private fun ConfirmationDialog(
    theme: AppTheme,
    onConfirm: () -> Unit,
    onDismissDialog: () -> Unit
) {
    // Only a confirm button text is given; cancelling calls onDismissDialog.
    showConfirmDialog(
        title = theme.string(id = R.string.arming_timer_completed_confirmation_dialog_title),
        message = theme.string(id = R.string.arming_timer_completed_confirmation_dialog_body),
        confirm = theme.string(id = R.string.close),
        onConfirm = onConfirm,
        onCancel = onDismissDialog,
    )
}

/**
 * Shows the confirmation dialog while [show] is true. Confirming runs [onDismissDialog] and then [onConfirm].
 */
@Composable
fun AppTheme.ConditionalConfirmDialog(
    show: Boolean,
    onConfirm: () -> Unit,
    onDismissDialog: () -> Unit
) {
    // When show is false nothing is composed, so the dialog leaves the screen as soon as the
    // caller clears the flag.
    if (show) {
        ConfirmationDialog(
            theme = this,
            onConfirm = {
                onDismissDialog()
                onConfirm()
            },
            onDismissDialog = onDismissDialog
        )
    }
}

/**
 * Wizard step button that shows a null text as empty; its cancel lambda is empty.
 */
@Composable
fun NextStepButton(
    text: String?,
    onNext: () -> Unit
) {
    showWizardStep(
        title = text.orEmpty(),
        onCancel = { },
        onNext = onNext,
        showCancel = true,
        isEnabled = true,
    )
}

private fun shouldShowTimeSelectionHint(
    ruleKey: String?,
    status: OperationStatus?,
    isLoading: () -> Boolean
): Boolean {
    // A null status or any status other than Success gives false. A Success counts only when its
    // operation is DisarmPanel.
    val hasValidStatus = when (status) {
        is OperationStatus.Success -> status.operation is Operation.DisarmPanel
        else -> false
    }
    // && stops early, so isLoading is called only for a ruleKey in TimeSelectionRoutes.
    return ruleKey in TimeSelectionRoutes && !isLoading() && hasValidStatus
}

/**
 * A rule whose time string is empty counts as having no time selected.
 */
fun hasTimeSelected(rule: TimeBasedRuleModel): Boolean =
    rule.timeWhen.time.isNotEmpty()

/**
 * True for a successful operation once the user has edited rule data, so a success snackbar
 * confirms only a change the user made.
 */
fun shouldShowSuccessSnackbar(
    ruleKey: String?,
    status: OperationStatus?,
    hasRuleDataEdited: () -> Boolean
): Boolean = status is OperationStatus.Success && hasRuleDataEdited()
