/*
 * Pairs a list of time-based rules with a single restrictions object.
 */
package com.selvozo.data.automation.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeBasedDraraRixDto(
    val rules: List<TimeBasedAutomationRuleDto>,
    val restriction: AutomationRestrictionsDto,
)
