/*
 * Data for an automation rule, grouping its state change, timing and action.
 */
package com.selvozo.domain.automation.model

/**
 * hasError is the only var, so it can change after construction and still affects equality.
 */
data class AutomationRuleModel(
    val id: String,
    val name: String,
    val description: Pair<StateChangeModel, String>,
    val timeWhen: TimeWhenModel,
    val action: ActionModel,
    val isEnabled: Boolean,
    var hasError: Boolean,
    val isNew: Boolean
)
