/*
 * Holds the immutable state of the Wi-Fi overview screen: dialog visibility, the current
 * connection model and the in-progress flags. Each helper returns a changed copy, so updates
 * chain, for example state.setIsRefreshingConnection(false).updateConnection(c).
 */
package com.selvozo.crow.wifi.ui.screens.overview.models

internal data class OverviewState(
    val showDisarmDialog: Boolean = false,
    val showConfirmDisconnectDialog: Boolean = false,
    val currentConnection: CurrentConnectionPresentation = CurrentConnectionPresentation.NotConnected,
    val isRefreshingConnection: Boolean = false,
    val isDisconnectingConnection: Boolean = false,
    val isWaitingForDisarm: Boolean = false
) {
    fun updateConnection(newConnection: CurrentConnectionPresentation): OverviewState =
        copy(currentConnection = newConnection)

    fun setIsRefreshingConnection(value: Boolean): OverviewState =
        copy(isRefreshingConnection = value)

    fun setIsDisconnectingConnection(value: Boolean): OverviewState =
        copy(isDisconnectingConnection = value)

    fun showDisarmDialog(value: Boolean): OverviewState =
        copy(showDisarmDialog = value)

    fun showConfirmDisconnectDialog(value: Boolean): OverviewState =
        copy(showConfirmDisconnectDialog = value)
}
