/*
 * Sends a Wi-Fi disconnect request for the given SSID and the stored panel ID, and returns the API
 * result.
 */
package app.wifi

import com.selvozo.data.wifi.dto.DisconnectFromWiFiRequestDto

suspend fun DisconnectFromTcWifiUseCase.disconnectFromTcWifi(
    ssid: String
) = api.disconnectFromWifi(
    DisconnectFromWiFiRequestDto(
        ssid, key.pmsRepository.getPanelId()
    )
)
