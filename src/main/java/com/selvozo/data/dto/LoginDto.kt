package com.selvozo.data.dto

import com.squareup.moshi.Json as JsonKey
import com.squareup.moshi.JsonClass as JsonModel

/**
 * The JSON key is "AuthorizationToken", and the field is non-null.
 */
@JsonModel(generateAdapter = true)
data class LoginDto(
    @JsonKey(name = "AuthorizationToken") val authorizationToken: String,
)
