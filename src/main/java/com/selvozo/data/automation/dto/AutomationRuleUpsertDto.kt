package com.selvozo.data.automation.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The wire field is `when`, a Kotlin keyword, so it maps to [timeWhen] via `@Json`.
 */
@JsonClass(generateAdapter = true)
data class AutomationRuleUpsertDto(
    val name: String = "",
    @Json(name = "when")
    val timeWhen: WhenDto,
    val action: ActionDto,
    val smartPlugSlotIds: List<String>? = null,
)
