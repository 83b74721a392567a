/*
 * Wraps the required list of keypad sections read from a JSON sections key.
 */
package com.selvozo.data.alarmsystem.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeypadPropertySectionsDto(
    val sections: List<KeypadSectionDto>
)
