/*
 * Moshi model mapping the JSON key AuthorizationToken to token.
 */
package com.selvozo.chatbot.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthenticateTokenResponse(
    @Json(name = "AuthorizationToken") val token: String,
)
