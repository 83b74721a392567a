/*
 * Request body in which the property smsCode travels under the JSON key "ValidationCode", beside
 * "PanelId".
 */
package com.selvozo.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactPersonsRequestDto(
    @Json(name = "PanelId")
    val panelId: String,
    @Json(name = "ValidationCode")
    val smsCode: String
)
