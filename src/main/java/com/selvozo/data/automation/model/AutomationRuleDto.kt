/*
 * One automation rule from JSON: the key when maps to timeWhen; name and isNew may be omitted.
 */
package com.selvozo.data.automation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.selvozo.data.automation.dto.ActionDto

@JsonClass(generateAdapter = true)
data class AutomationRuleDto(
    val id: String,
    val name: String = "",
    @Json(name = "when") val timeWhen: WhenDto,
    val action: ActionDto,
    val isNew: Boolean = false,
)
