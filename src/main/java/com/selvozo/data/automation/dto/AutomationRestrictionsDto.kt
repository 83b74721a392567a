/*
 * Carries the maximum rule count as a required integer field.
 */
package com.selvozo.data.automation.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutomationRestrictionsDto(
    val maxRules: Int,
)
