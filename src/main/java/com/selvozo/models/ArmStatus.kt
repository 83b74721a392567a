package com.selvozo.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ArmStatus {
    /**
     * The unknown status
     */
    @Json(name = "0")
    Unknown,

    /**
     * The disarmed status
     */
    @Json(name = "1")
    Disarmed,

    /**
     * The partially armed status
     */
    @Json(name = "2")
    ArmedPartial,

    /**
     * The totally armed status
     */
    @Json(name = "3")
    ArmedTotal
}
