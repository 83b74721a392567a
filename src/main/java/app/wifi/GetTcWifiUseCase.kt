package app.wifi

import app.panel.usecase.PmsRepositoryHolder
import data.wifi.WifiApi
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Lists the Wi-Fi networks the current TC panel sees; the call is getTcWifi.
 */
class GetTcWifiUseCase(
    val api: WifiApi,
    val session: PmsRepositoryHolder,
    val dispatcher: CoroutineDispatcher
)
