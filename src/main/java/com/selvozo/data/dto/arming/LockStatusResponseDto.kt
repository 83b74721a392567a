package com.selvozo.data.dto.arming

import nd.f_2
import nd.g_2

/**
 * JSON keys are capitalised; reasonPhrase and error may be null.
 */
@g_2(generateAdapter = true)
internal data class LockStatusResponseDto(
    @f_2(name = "Content") val content: Int,
    @f_2(name = "StatusCode") val statusCode: Int,
    @f_2(name = "IsSuccessStatusCode") val isSuccessStatusCode: Boolean,
    @f_2(name = "ReasonPhrase") val reasonPhrase: String?,
    @f_2(name = "Error") val error: String?,
)
