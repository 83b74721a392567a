package com.selvozo.data.automation.dto

import com.squareup.moshi.JsonClass
import serialization.Fallback

@JsonClass(generateAdapter = false)
enum class StateChangeDto {
    DisarmToPartialArm,
    PartialToDisarm,
    On,
    Off,

    @Fallback
    Unknown,
}
