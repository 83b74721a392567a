package com.selvozo.dto

import kb.b_2

/**
 * Every field defaults to null, so any subset may be absent; only errorKey is publicly readable.
 */
data class ErrorDto(
    @b_2("StatusCode") private val statusCode: Integer? = null,
    @b_2("IsSuccessStatusCode") private val isSuccessStatusCode: Boolean? = null,
    @b_2("ReasonPhrase") private val reasonPhrase: String? = null,
    @b_2("Error") val errorKey: String? = null
)
