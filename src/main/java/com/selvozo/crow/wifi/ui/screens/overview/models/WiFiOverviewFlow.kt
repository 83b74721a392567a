/*
 * Names the two overview flows: refreshing Wi-Fi and disconnecting from it.
 */
package com.selvozo.crow.wifi.ui.screens.overview.models

enum class WiFiOverviewFlow {
    RefreshWiFi,
    DisconnectFromWiFi
}
