/*
 * Holds the immutable Wi-Fi overview screen state. Each setter returns a copy with one field
 * changed, so calls chain and the original stays unchanged.
 */
package com.selvozo.crow.wifi.ui.screens.overview.model

data class OverviewState(
    val showDisarmDialog: Boolean = false,
    val showConfirmDisconnectDialog: Boolean = false,
    val currentConnection: CurrentConnectionUiModel = CurrentConnectionUiModel.NotConnected,
    val isRefreshingConnection: Boolean = false,
    val isDisconnectingConnection: Boolean = false,
    private val isWaitingForDisarm: Boolean = false,
) {
    fun showDisarmDialog(bool: Boolean) = this.copy(showDisarmDialog = bool)
    fun showConfirmDisconnectDialog(bool: Boolean) = this.copy(showConfirmDisconnectDialog = bool)
    fun updateConnection(newConnection: CurrentConnectionUiModel) = this.copy(currentConnection = newConnection)
    fun setIsRefreshingConnection(bool: Boolean) = this.copy(isRefreshingConnection = bool)
    fun setIsDisconnectingConnection(bool: Boolean) = this.copy(isDisconnectingConnection = bool)
}
