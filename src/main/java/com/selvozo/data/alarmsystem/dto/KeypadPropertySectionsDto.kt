package com.selvozo.data.alarmsystem.dto

import json.JsonClass

/**
 * Wraps the sections list. The list is required, though it may be empty.
 */
@JsonClass(generateAdapter = true)
internal data class KeypadPropertySectionsDto(
    val sections: List<KeypadSectionDto>
)
