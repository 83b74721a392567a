/*
 * Fetches the network list for the login's pin code into wifis, setting connecting while the fetch
 * runs.
 */
package app.wifi.settings

import kotlinx.coroutines.withContext
import app.wifi.getTcWifi

suspend fun WifiViewModel.updateWifis() {
    apply {
        connecting.value = true
        val pinCode = login.pinCode
        val result = withContext(updateRepository.dispatcher) {
            updateRepository.getTcWifi(pinCode.orEmpty())
        }
        wifis.value = result
        connecting.value = false
    }
}
