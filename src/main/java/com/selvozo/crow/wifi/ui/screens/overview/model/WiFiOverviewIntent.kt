/*
 * Lists the user actions the Wi-Fi overview handles. Disconnect actions nest under
 * DisconnectFromWiFi, with a confirm and a dismiss for each of its two dialogs. A handler can
 * therefore match the whole flow through that parent type.
 */
package com.selvozo.crow.wifi.ui.screens.overview.model

sealed class WiFiOverviewIntent {

    data object ClickAddNetworkManually : WiFiOverviewIntent()
    data object ClickRefreshCurrentWiFi : WiFiOverviewIntent()

    sealed class DisconnectFromWiFi : WiFiOverviewIntent() {
        data object ClickDisconnect : DisconnectFromWiFi()

        sealed class WarningDialog : DisconnectFromWiFi() {
            data object Confirm : WarningDialog()
            data object Dismiss : WarningDialog()
        }

        sealed class MustDisarmDialog : DisconnectFromWiFi() {
            data object Confirm : MustDisarmDialog()
            data object Dismiss : MustDisarmDialog()
        }
    }
}
