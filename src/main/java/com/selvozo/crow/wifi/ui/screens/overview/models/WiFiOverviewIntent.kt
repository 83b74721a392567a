/*
 * Lists the user actions the Wi-Fi overview screen can send: tapping disconnect, answering its two
 * dialogs, adding a network manually and refreshing the current Wi-Fi.
 */
package com.selvozo.crow.wifi.ui.screens.overview.models

sealed class WiFiOverviewIntent {
    sealed class DisconnectFromWiFi : WiFiOverviewIntent() {
        /**
         * Both dialogs nest under DisconnectFromWiFi, so a when on that type covers the click and
         * every dialog answer.
         */
        sealed class MustDisarmDialog : DisconnectFromWiFi() {
            data object Dismiss : MustDisarmDialog()
            data object Confirm : MustDisarmDialog()
        }

        sealed class WarningDialog : DisconnectFromWiFi() {

            data object Dismiss : WarningDialog()
            data object Confirm : WarningDialog()
        }

        data object ClickDisconnect : DisconnectFromWiFi()
    }


    data object ClickAddNetworkManually : WiFiOverviewIntent()

    data object ClickRefreshCurrentWiFi : WiFiOverviewIntent()
}
