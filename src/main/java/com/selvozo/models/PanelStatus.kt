/*
 * Describes a panel's current state: online flag, two arm statuses, status times and time zone
 * data. Every property is a mutable var with a default.
 */
package com.selvozo.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Absent JSON keys take these defaults, so Status and AnnexStatus read as Unknown and
 * PanelTimeZoneOffset as null.
 */
@JsonClass(generateAdapter = true)
data class PanelStatus(
    @Json(name = "IsOnline")
    var isOnline: Boolean = false,
    @Json(name = "Status")
    var status: ArmStatus = ArmStatus.Unknown,
    @Json(name = "AnnexStatus")
    var annexStatus: ArmStatus = ArmStatus.Unknown,
    @Json(name = "StatusTime")
    var statusTime: String? = null,
    @Json(name = "StatusTimeUtc")
    var statusTimeUtc: String? = null,
    @Json(name = "TimeZoneName")
    var timeZoneName: String? = null,
    @Json(name = "PanelTimeZoneOffset")
    var panelTimeZoneOffset: Int? = null
)
