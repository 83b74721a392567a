package com.selvozo.data.automation.dto

import com.squareup.moshi.JsonClass

/**
 * evdaVo is required: an empty array is accepted, but null or absence is not.
 */
@JsonClass(generateAdapter = true)
data class EventActionResponseDto(
    val evdaVo: List<SmartPlugEventActionDto>,
)
