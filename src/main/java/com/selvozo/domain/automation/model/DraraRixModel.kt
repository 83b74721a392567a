/*
 * Aggregates configuration, rules, restrictions and evdaVo plugs; only configuration and
 * restrictions lack defaults, so every caller must supply them.
 */
package com.selvozo.domain.automation.model

data class DraraRixModel(
    val configuration: AutomationConfiguration,
    val timeBasedRules: List<TimeBasedRuleModel> = listOf(),
    val eventBasedRules: EventBasedRulesModel = EventBasedRulesModel(),
    val restrictions: AutomationRestrictionsModel,
    val evdaVo: List<SmartPlugModel> = listOf()
)
