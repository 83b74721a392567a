/*
 * Lists automation action kinds; Unknown carries the @Fallback annotation.
 */
package com.selvozo.data.automation.dto

import com.squareup.moshi.JsonClass
import fallback.Fallback

@JsonClass(generateAdapter = false)
enum class ActionTypeDto {
    ArmStateChange,
    SmartPlugStateChange,
    @Fallback
    Unknown,
}
