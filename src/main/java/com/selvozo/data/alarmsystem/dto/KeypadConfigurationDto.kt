package com.selvozo.data.alarmsystem.dto

import json.Json
import json.JsonClass

/**
 * Holds only the one flag, and it has no default, so the JSON must carry it.
 */
@JsonClass(generateAdapter = true)
internal data class KeypadConfigurationDto(
    @Json(name = "silentModeOnDisarmFromPartialArmEnabled") val silentOnDisarmFromPartialArm: Boolean
)
