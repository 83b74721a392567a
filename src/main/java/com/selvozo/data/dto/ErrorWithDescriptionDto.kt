package com.selvozo.data.dto

import com.squareup.moshi.Json as JsonKey
import com.squareup.moshi.JsonClass as JsonModel

/**
 * Both fields are nullable. The JSON keys use snake case.
 */
@JsonModel(generateAdapter = true)
data class ErrorWithDescriptionDto(
    @JsonKey(name = "error") val error: String?,
    @JsonKey(name = "error_description") val errorDescription: String?,
)
