package app.wifi

import app.humidity.RemovePlaceContext
import app.places.PlaceContext
import com.selvozo.data.wifi.dto.DisconnectFromWiFiRequestDto
import data.wifi.WifiApi

/**
 * Both casts throw unless api is a PlaceContext holding a WifiApi.
 */
suspend fun RemovePlaceContext.disconnectFromTcWifi(
    ssid: String
) = ((api as PlaceContext).wifiApi as WifiApi).disconnectFromWifi(
    DisconnectFromWiFiRequestDto(
        ssid, key.pmsRepository.getPanelId()
    )
)
