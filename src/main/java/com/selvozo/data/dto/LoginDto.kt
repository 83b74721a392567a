package com.selvozo.data.dto

import json.JsonKey
import json.JsonModel

/**
 * The JSON key is "AuthorizationToken", and the field is non-null.
 */
@JsonModel(generateAdapter = true)
data class LoginDto(
    @JsonKey(name = "AuthorizationToken") val authorizationToken: String,
)
