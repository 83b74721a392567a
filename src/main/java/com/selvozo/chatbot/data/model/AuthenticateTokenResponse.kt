package com.selvozo.chatbot.data.model

import jsonapi.Json
import jsonapi.JsonClass

/**
 * Maps the JSON key AuthorizationToken to token, which cannot be null.
 */
@JsonClass(generateAdapter = true)
data class AuthenticateTokenResponse(
    @Json(name = "AuthorizationToken") val token: String,
)
