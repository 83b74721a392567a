/*
 * Holds a key tag's colour, which is null when KeytagColor is absent or null.
 */
package com.selvozo.data.keytags.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeyTagStatusDto(
    @Json(name = "KeytagColor") val keyTagColor: KeyTagColorDto?
)
