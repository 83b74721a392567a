/*
 * Sealed rule kinds, Alarm or SmartPlug, so when-expressions over them can be exhaustive.
 */
package com.selvozo.domain.automation.model

sealed class AutomationRuleType {
    data object Alarm : AutomationRuleType()
    data object SmartPlug : AutomationRuleType()
}
