/*
 * Names the panel capabilities exchanged as JSON, each constant tied to its exact wire string by
 * @Json; UNKNOWN has no wire name and carries @Fallback instead.
 */
package com.selvozo.models

import fallback.Fallback
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class PanelCapability {
    @Json(name = "CanModifyPanelWhileArmed")
    CanModifyPanelWhileArmed,

    @Json(name = "CanScanForWifi")
    CanScanForWifi,

    @Json(name = "ScheduledArming")
    ScheduledArming,

    @Json(name = "ScheduledEvdaVo")
    ScheduledEvdaVo,

    @Json(name = "UseLegacyHomeScreen")
    UseLegacyHomeScreen,

    @Fallback
    UNKNOWN,
}
