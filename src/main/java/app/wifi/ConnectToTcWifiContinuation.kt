/*
 * Sends a Wi-Fi connect request built from the SMS code, SSID, password and stored panel ID, and
 * returns the API's result.
 */
package app.wifi

import com.selvozo.data.wifi.dto.ConnectToWiFiRequestDto

suspend fun ConnectToTcWifiUseCase.connectToTcWifi(
    params: ConnectToTcWifiUseCase.Params
) = api.connectToWifi(
    ConnectToWiFiRequestDto(
        params.smsCode,
        session.pmsRepository.getPanelId(),
        params.ssid,
        params.password
    )
)
