package app.wifi

import app.panel.usecase.PmsRepositoryHolder
import data.wifi.WifiApi
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Disconnects the current TC panel from its Wi-Fi; the call is disconnectFromTcWifi.
 */
class DisconnectFromTcWifiUseCase(
    val api: WifiApi,
    val key: PmsRepositoryHolder,
    val dispatcher: CoroutineDispatcher
)
