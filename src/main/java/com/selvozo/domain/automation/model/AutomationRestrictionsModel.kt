/*
 * Automation limits; this holds only the maximum rule count, maxRules.
 */
package com.selvozo.domain.automation.model

data class AutomationRestrictionsModel(
    val maxRules: Int
)
