/*
 * Enumerates state changes, with Unknown carrying the @Fallback annotation.
 */
package com.selvozo.data.automation.dto

import com.squareup.moshi.JsonClass
import fallback.Fallback

@JsonClass(generateAdapter = false)
enum class StateChangeDto {
    DisarmToPartialArm,
    PartialToDisarm,
    On,
    Off,

    @Fallback
    Unknown,
}
