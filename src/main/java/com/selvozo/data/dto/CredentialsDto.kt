/*
 * Login credentials in which only userID is renamed, to "UserID", while password keeps its
 * lowercase name.
 */
package com.selvozo.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CredentialsDto(
    @Json(name = "UserID")
    val userID: String,
    val password: String
)
