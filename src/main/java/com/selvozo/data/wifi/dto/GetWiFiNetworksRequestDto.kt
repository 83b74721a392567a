/*
 * A request body with the same two required keys, ValidationCode and PanelId, as the disconnect
 * request.
 */
package com.selvozo.data.wifi.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class GetWiFiNetworksRequestDto(
    @Json(name = "ValidationCode") val smsCode: String,
    @Json(name = "PanelId") val panelId: String,
)
