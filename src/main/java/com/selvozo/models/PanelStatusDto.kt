/*
 * Holds a panel's online flag, its main and annex ArmStatus values, status times kept as unparsed
 * strings, and time-zone data. Every property is a mutable var with a default, and the adapter
 * uses that default when the JSON key is missing.
 */
package com.selvozo.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PanelStatusDto(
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
    var panelTimeZoneOffset: Int? = null,
)
