/*
 * Groups the time-based rule callbacks; RuleDialogFragment runs add, delete and update only after
 * a confirmation dialog.
 */
package app.automation.observer

import automation.rules.RuleEditAction as RuleDetailsUiEvent

data class TimeBasedRuleActions(
    val onAddRule: () -> Unit,
    val onDeleteRule: () -> Unit,
    val onEditRuleEvent: (RuleDetailsUiEvent) -> Unit,
    val onResetAction: () -> Unit,
    val onTimeClick: () -> Unit,
    val onUpdateRule: () -> Unit,
)
