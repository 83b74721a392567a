/*
 * Lists the key tag colours; each @Json name is the exact string read or written for its constant.
 */
package com.selvozo.data.keytags.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class KeyTagColorDto {
    @Json(name = "Black") BLACK,
    @Json(name = "Blue") BLUE,
    @Json(name = "Green") GREEN,
    @Json(name = "Red") RED,
    @Json(name = "Yellow") YELLOW
}
