package app.wifi.settings

import kotlinx.coroutines.withContext

suspend fun updateWifis(viewModel: WifiViewModel) {
    viewModel.apply {
        connecting.l(true)
        val pinCode = login.pinCode
        val result = withContext(updateRepository.dispatcher) {
            updateRepository.getWifis(pinCode)
        }
        // Setting wifis recomputes wifiItems through WifiUiFunction(0).
        wifis.l(result)
        connecting.l(false)
    }
}
