/*
 * Maps the JSON names "0" and "1" to DOOR and WINDOW with matching numeric values, while UNKNOWN
 * carries the fallback annotation and a null value.
 */
package com.selvozo.models.lanredex

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import fallback.Fallback as EnumFallback

@JsonClass(generateAdapter = false)
enum class MountType(val value: Int?) {
    @Json(name = "0")
    DOOR(0),
    @Json(name = "1")
    WINDOW(1),
    @EnumFallback
    UNKNOWN(null)
}
