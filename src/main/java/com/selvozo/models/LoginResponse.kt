package com.selvozo.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Holds the login reply's token, user and resources under capitalized JSON keys. Each defaults to
 * null.
 */
@JsonClass(generateAdapter = true)
data class LoginResponse(
    @Json(name = "AuthorizationToken")
    val authorizationToken: String? = null,
    @Json(name = "User")
    val user: User? = null,
    @Json(name = "Resources")
    val resources: Resources? = null
)
