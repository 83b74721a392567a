/*
 * Holds the Wi-Fi API, the repository holder that supplies the panel ID, and a dispatcher. Params
 * groups the inputs for a connect request.
 */
package app.wifi

import app.panel.usecase.PmsRepositoryHolder
import data.wifi.WifiApi
import kotlinx.coroutines.CoroutineDispatcher

class ConnectToTcWifiUseCase(
    val api: WifiApi,
    val session: PmsRepositoryHolder,
    val dispatcher: CoroutineDispatcher
) {
    data class Params(val smsCode: String, val ssid: String, val password: String)
}
