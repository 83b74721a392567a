/*
 * Carries the event-based rule callbacks as one immutable value, so the wizard screen receives
 * them together instead of as separate parameters. RuleDialogFragment wires each field to a
 * view-model method or lambda. Of these, only onDeleteRule waits for a confirmation dialog before
 * it acts.
 */
package app.automation.observer

import automation.rules.RuleDeleteEvent as EventBasedRuleDetailsUiEvent
import com.selvozo.crow.home.products.automation.v2.model.ArmingEventUiModel
import com.selvozo.crow.home.products.automation.v2.model.SmartPlugActionUiModel

data class EventBasedRuleActions(
    val onAddActionClick: () -> Unit,
    val onArmingEventSwitch: (ArmingEventUiModel) -> Unit,
    val onConfirmAddActionWhenTriggerIsInUse: () -> Unit,
    val onCancelAddActionDialog: () -> Unit,
    val onDeleteRule: () -> Unit,
    val onEditRuleEvent: (EventBasedRuleDetailsUiEvent) -> Unit,
    val onEmptyAlarmEventClick: (ArmingEventUiModel) -> Unit,
    val onExistingAlarmEventClick: (ArmingEventUiModel) -> Unit,
    val onResetEvdaVo: () -> Unit,
    val onSaveEventBasedRules: () -> Unit,
    val onSmartPlugActionSelection: (SmartPlugActionUiModel) -> Unit,
)
