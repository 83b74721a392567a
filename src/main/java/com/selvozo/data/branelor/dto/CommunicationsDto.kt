/*
 * Moshi-mapped communication entry in which every property is nullable and defaults to null,
 * except enabled, which is non-null and defaults to false when the key is absent. The JSON key
 * shortDescriptionKey maps to descriptionKey, and the other keys match the property names.
 */
package com.selvozo.data.branelor.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunicationsDto(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "panelId")
    val panelId: String? = null,
    @Json(name = "action")
    val action: CtaActionDto? = null,
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "closable")
    val closable: Boolean? = null,
    @Json(name = "headlineKey")
    val headlineKey: String? = null,
    @Json(name = "shortDescriptionKey")
    val descriptionKey: String? = null,
    @Json(name = "priority")
    val priority: Int? = null,
    @Json(name = "code")
    val code: String? = null,
    @Json(name = "enabled")
    val enabled: Boolean = false,
    @Json(name = "campaignCode")
    val campaignCode: String? = null,
)
