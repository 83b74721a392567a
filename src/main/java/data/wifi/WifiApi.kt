package data.wifi

import com.selvozo.data.wifi.dto.ConnectToWiFiRequestDto
import com.selvozo.data.wifi.dto.DisconnectFromWiFiRequestDto
import com.selvozo.data.wifi.dto.GetWiFiNetworksRequestDto
import com.selvozo.data.wifi.dto.WiFiNetworkDto
import com.selvozo.models.error.ApiError

interface WifiApi {

	suspend fun getWifiNetworks(request: GetWiFiNetworksRequestDto): o3.Result<ApiError, List<WiFiNetworkDto>>

	/**
	 * Connect and disconnect carry Unit on success, so only the error side holds information.
	 */
	suspend fun connectToWifi(request: ConnectToWiFiRequestDto): o3.Result<ApiError, Unit>

	suspend fun disconnectFromWifi(request: DisconnectFromWiFiRequestDto): o3.Result<ApiError, Unit>

}
