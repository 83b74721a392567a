/*
 * Lists entrance device kinds, matched in JSON by the strings "0", "1" and "2" and carrying that
 * number as value.
 */
package com.selvozo.models.lanredex

import fallback.Fallback as ActiveScreen
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class EntranceType(val value: Int) {
    @Json(name = "0")
    UNKNOWN(0),

    @Json(name = "1")
    MAGNET(1),

    @ActiveScreen
    @Json(name = "2")
    LOCK(2)
}
