package com.selvozo.data.dto

import json.JsonKey
import json.JsonModel

/**
 * Both fields are nullable. The JSON keys use snake case.
 */
@JsonModel(generateAdapter = true)
data class ErrorWithDescriptionDto(
    @JsonKey(name = "error") val error: String?,
    @JsonKey(name = "error_description") val errorDescription: String?,
)
