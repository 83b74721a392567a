/*
 * Rule payload with no id or isNew; name defaults to empty, and the key when maps to timeWhen.
 */
package com.selvozo.data.automation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutomationRuleUpsertDto(
    val name: String = "",
    @Json(name = "when") val timeWhen: WhenDto,
    val action: ActionDto,
)
