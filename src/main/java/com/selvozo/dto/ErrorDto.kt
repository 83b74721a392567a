/*
 * Error response shape mapped from JSON by key; every field defaults to null, and only errorKey
 * can be read from outside the class.
 */
package com.selvozo.dto

import com.google.gson.annotations.SerializedName

data class ErrorDto(
    @SerializedName("StatusCode") private val statusCode: Integer? = null,
    @SerializedName("IsSuccessStatusCode") private val isSuccessStatusCode: Boolean? = null,
    @SerializedName("ReasonPhrase") private val reasonPhrase: String? = null,
    @SerializedName("Error") val errorKey: String? = null
)
