/*
 * JSON body with two required keys, sent by WiFiService.getWifiNetworks to request the network
 * list.
 */
package com.selvozo.data.wifi.network

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class GetWiFiNetworksBody(
    @Json(name = "ValidationCode")
    val smsCode: String,
    @Json(name = "PanelId")
    val panelId: String
)
