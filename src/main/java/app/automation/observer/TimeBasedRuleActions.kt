package app.automation.observer

import com.selvozo.crow.home.products.automation.v2.RuleDetailsUiEvent

/**
 * Callbacks for the time-based wizard flow, grouped into one argument.
 */
internal data class TimeBasedRuleActions(
    val onAddRule: () -> Unit,
    val onDeleteRule: () -> Unit,
    val onEditRuleEvent: (RuleDetailsUiEvent) -> Unit,
    val onResetAction: () -> Unit,
    val onTimeClick: () -> Unit,
    val onUpdateRule: () -> Unit,
)
