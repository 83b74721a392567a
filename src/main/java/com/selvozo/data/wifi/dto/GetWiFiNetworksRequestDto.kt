package com.selvozo.data.wifi.dto

import xg.JsonModel
import xg.JsonName

/**
 * smsCode is read and written under the JSON name ValidationCode.
 */
@JsonModel(generateAdapter = true)
internal data class GetWiFiNetworksRequestDto(
    @JsonName(name = "ValidationCode") val smsCode: String,
    @JsonName(name = "PanelId") val panelId: String,
)
