/*
 * Names the two overview flows: refreshing the current Wi-Fi and disconnecting.
 */
package com.selvozo.crow.wifi.ui.screens.overview.model

enum class WiFiOverviewFlow {
    RefreshWiFi, DisconnectFromWiFi
}
