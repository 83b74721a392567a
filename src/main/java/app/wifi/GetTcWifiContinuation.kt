package app.wifi

import app.keytags.KeyTagUseCaseDeps
import app.panel.usecase.PmsRepositoryHolder
import app.places.PlaceContext
import com.selvozo.data.wifi.dto.GetWiFiNetworksRequestDto
import data.wifi.WifiApi

/**
 * The request carries both the given panelId and the session repository's panel id.
 */
suspend fun KeyTagUseCaseDeps.getTcWifi(
    panelId: String
) = ((api as PlaceContext).wifiApi as WifiApi).getWifiNetworks(GetWiFiNetworksRequestDto(panelId, (session as PmsRepositoryHolder).pmsRepository.getPanelId()))
