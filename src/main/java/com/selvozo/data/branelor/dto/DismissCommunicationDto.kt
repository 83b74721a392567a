/*
 * Models a JSON object whose "ids" array of strings is required.
 */
package com.selvozo.data.branelor.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DismissCommunicationDto(
    @Json(name = "ids")
    val ids: List<String>
)
