/*
 * Keypad configuration carrying only the required silent-on-disarm-from-partial-arm flag, under
 * its longer JSON key.
 */
package com.selvozo.data.alarmsystem.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeypadConfigurationDto(
    @Json(name = "silentModeOnDisarmFromPartialArmEnabled") val silentOnDisarmFromPartialArm: Boolean
)
