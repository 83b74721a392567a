/*
 * Declares suspend calls that list wifi networks and that connect or disconnect, each taking a
 * request DTO. Every result carries ApiError on failure, and connect and disconnect carry only
 * Unit on success.
 */
package data.wifi

import com.selvozo.data.wifi.dto.ConnectToWiFiRequestDto
import com.selvozo.data.wifi.dto.DisconnectFromWiFiRequestDto
import com.selvozo.data.wifi.dto.GetWiFiNetworksRequestDto
import com.selvozo.data.wifi.dto.WiFiNetworkDto
import com.selvozo.models.error.ApiError

interface WifiApi {

	suspend fun getWifiNetworks(request: GetWiFiNetworksRequestDto): result.Result<ApiError, List<WiFiNetworkDto>>

	suspend fun connectToWifi(request: ConnectToWiFiRequestDto): result.Result<ApiError, Unit>

	suspend fun disconnectFromWifi(request: DisconnectFromWiFiRequestDto): result.Result<ApiError, Unit>

}
