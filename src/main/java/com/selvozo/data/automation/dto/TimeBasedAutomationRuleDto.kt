/*
 * The JSON key "when" maps to timeWhen because when is a Kotlin keyword. id, timeWhen and action
 * have no defaults, so the JSON must supply them.
 */
package com.selvozo.data.automation.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class TimeBasedAutomationRuleDto(
    public val id: String,
    public val name: String = "",
    @Json(name = "when") public val timeWhen: WhenDto,
    public val action: ActionDto,
    public val isNew: Boolean = false,
    public val canBeSkipped: Boolean = false,
    public val remainingTime: Int? = null,
    public val willBeSkipped: Boolean = false,
    public val smartPlugSlotIds: List<String>? = null,
)
