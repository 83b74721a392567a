/*
 * Sends a Wi-Fi connect request built from the SMS code, panel id, SSID and password on the use
 * case's dispatcher, mapping failures as SMS code errors.
 */
package app.wifi.interactor

import com.selvozo.data.wifi.dto.ConnectToWiFiRequestDto
import com.selvozo.models.error.mapLeftAsSmsCodeError
import kotlinx.coroutines.withContext

internal suspend fun ConnectToWiFiUseCase.makeRequest(params: ConnectToWiFiUseCase.ConnectParams) = withContext(dispatcher) {
    val request = params.run { ConnectToWiFiRequestDto(smsCode.value, panelRepository.pmsRepository.getPanelId(), ssid, password) }
    wifiSettings.connectToWifi(request).mapLeftAsSmsCodeError()
}
