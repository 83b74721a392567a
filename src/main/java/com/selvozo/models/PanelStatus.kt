package com.selvozo.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * Any JSON key that is missing takes these defaults through the adapter's mask.
 */
@JsonClass(generateAdapter = true)
data class PanelStatus(
    @JsonName(name = "IsOnline")
    var isOnline: Boolean = false,
    @JsonName(name = "Status")
    var status: ArmStatus = ArmStatus.Unknown,
    @JsonName(name = "AnnexStatus")
    var annexStatus: ArmStatus = ArmStatus.Unknown,
    @JsonName(name = "StatusTime")
    var statusTime: String? = null,
    @JsonName(name = "StatusTimeUtc")
    var statusTimeUtc: String? = null,
    @JsonName(name = "TimeZoneName")
    var timeZoneName: String? = null,
    @JsonName(name = "PanelTimeZoneOffset")
    var panelTimeZoneOffset: Int? = null
)
