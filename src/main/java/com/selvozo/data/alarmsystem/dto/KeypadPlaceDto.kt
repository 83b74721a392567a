package com.selvozo.data.alarmsystem.dto

import json.JsonClass

/**
 * Every field is required, and none may be null in the JSON.
 */
@JsonClass(generateAdapter = true)
internal data class KeypadPlaceDto(
    val name: String,
    val key: String,
    val index: Int,
    val components: List<KeypadComponentDto>
)
