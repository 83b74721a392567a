/*
 * Fakes the WiFi API in memory, holding at most one connected network per instance. Connecting
 * ignores the request and stores a fixed "Home WiFi" entry, and disconnecting clears it. Listing
 * returns that entry alone, or an empty list when nothing is stored. Every call returns Success.
 */
package wifi.repository

import com.selvozo.data.wifi.dto.ConnectToWiFiRequestDto
import com.selvozo.data.wifi.dto.DisconnectFromWiFiRequestDto
import com.selvozo.data.wifi.dto.GetWiFiNetworksRequestDto
import com.selvozo.data.wifi.dto.WiFiNetworkDto
import com.selvozo.models.error.ApiError
import data.wifi.WifiApi
import result.Result

// Stub
class WiFiNetworkDataSource : WifiApi {
    /**
     * Null means not connected, and getWifiNetworks then returns an empty list.
     */
    private var connectedWifi: WiFiNetworkDto? = null

    override suspend fun connectToWifi(dto: ConnectToWiFiRequestDto): Result<ApiError, Unit> {
        connectedWifi = WiFiNetworkDto(
            name = "Home WiFi",
            connected = "true",
            radioLevel = "0",
            encryptionType = "0"
        )
        return Result.Success(Unit)
    }

    override suspend fun disconnectFromWifi(dto: DisconnectFromWiFiRequestDto): Result<ApiError, Unit> {
        connectedWifi = null
        return Result.Success(Unit)
    }

    override suspend fun getWifiNetworks(dto: GetWiFiNetworksRequestDto): Result<ApiError, List<WiFiNetworkDto>> {
        return Result.Success(listOfNotNull(connectedWifi))
    }
}
