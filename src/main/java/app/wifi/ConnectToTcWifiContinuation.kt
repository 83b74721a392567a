package app.wifi

import com.selvozo.data.wifi.dto.ConnectToWiFiRequestDto
import data.wifi.WifiApi

/**
 * The panel id comes from the session's repository, not from params.
 */
suspend fun ConnectToTcWifiUseCase.connectToTcWifi(
    params: ConnectToTcWifiUseCase.Params
) = (api.wifiApi as WifiApi).connectToWifi(
    ConnectToWiFiRequestDto(
        params.smsCode,
        session.pmsRepository.getPanelId(),
        params.ssid,
        params.password
    )
)
