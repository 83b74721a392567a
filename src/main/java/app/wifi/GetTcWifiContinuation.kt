/*
 * Requests Wi-Fi networks, sending the given panelId together with the repository's stored panel
 * ID.
 */
package app.wifi

import com.selvozo.data.wifi.dto.GetWiFiNetworksRequestDto

suspend fun GetTcWifiUseCase.getTcWifi(
    panelId: String
) = api.getWifiNetworks(GetWiFiNetworksRequestDto(panelId, session.pmsRepository.getPanelId()))
