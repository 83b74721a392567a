package app.wifi.interactor

import arrow.core.flatMap
import com.selvozo.data.wifi.dto.GetWiFiNetworksRequestDto
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineDispatcher as DispatcherProvider

suspend operator fun GetWiFiUseCase.invoke() = withContext(dispatcher) {
    val smsCodeResult = withContext(smsRepository.b as DispatcherProvider) { checkCachedSmsCode(smsRepository) }
    // Without a valid cached SMS code no network request is sent; the mapped error is returned
    // instead.
    smsCodeResult.mapError().flatMap { smsCode ->
        val request = GetWiFiNetworksRequestDto(smsCode.value, panelRepository.repository.getPanelId())
        val networksResult = wifiService.getWifiNetworks(request)
        // The feature store decides which of the two mappings is used
        resultMapper.toggle.select({ networkResultOf(networksResult) }, { defaultNetworkResultOf(networksResult) })
    }.map { wiFiNetwork ->
        resultMapper.toggle.select({ wiFiNetwork.resultToModel() }, { wiFiNetwork.defaultResultToModel() })
    }
}
