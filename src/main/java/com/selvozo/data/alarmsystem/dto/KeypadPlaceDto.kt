/*
 * One keypad place with name, key, index and its components; all four are required.
 */
package com.selvozo.data.alarmsystem.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeypadPlaceDto(
    val name: String,
    val key: String,
    val index: Int,
    val components: List<KeypadComponentDto>
)
