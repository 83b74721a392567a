/*
 * Named, keyed keypad section holding its list of places; every field is required.
 */
package com.selvozo.data.alarmsystem.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeypadSectionDto(
    val name: String,
    val key: String,
    val places: List<KeypadPlaceDto>
)
