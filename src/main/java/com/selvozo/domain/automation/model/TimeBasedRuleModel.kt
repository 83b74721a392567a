/*
 * Holds one time-scheduled automation rule; hasError is its only mutable field, and evdaVo and
 * ruleType default to an empty list and null.
 */
package com.selvozo.domain.automation.model

data class TimeBasedRuleModel(
    val id: String,
    val name: String,
    val description: Pair<StateChangeModel, String>,
    val timeWhen: TimeWhenModel,
    val action: ActionModel,
    val isEnabled: Boolean,
    var hasError: Boolean,
    val isNew: Boolean,
    val skipForToday: SkipForTodayModel,
    val evdaVo: List<SmartPlugModel> = emptyList(),
    val ruleType: AutomationRuleType? = null
)
