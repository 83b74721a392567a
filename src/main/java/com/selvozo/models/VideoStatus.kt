/*
 * Names three video states, each read from and written as the JSON strings "0", "1" and "2".
 */
package com.selvozo.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class VideoStatus {
    @Json(name = "0") None,
    @Json(name = "1") Ordered,
    @Json(name = "2") Installed
}
