/*
 * One keypad component from JSON; name falls back to empty when absent, the other fields are
 * required.
 */
package com.selvozo.data.alarmsystem.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeypadComponentDto(
    val id: String,
    val name: String = "",
    @Json(name = "silentModeOnDisarmFromPartialArmEnabled") val silentOnDisarmFromPartialArm: Boolean
)
