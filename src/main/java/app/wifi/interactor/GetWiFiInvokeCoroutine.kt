/*
 * Checks the cached SMS code, requests the panel's Wi-Fi networks with it, and reduces the list to
 * the one connected network, converted to a result model. Every failure, whether from the SMS
 * code, the API or the count of connected networks, ends up as a GetWiFiErrorModel.
 */
package app.wifi.interactor

import com.selvozo.data.wifi.dto.GetWiFiNetworksRequestDto
import com.selvozo.data.wifi.dto.WiFiNetworkDto
import com.selvozo.domain.wifi.model.GetWiFiErrorModel
import com.selvozo.domain.wifi.model.GetWiFiResultModel
import com.selvozo.domain.wifi.model.WiFiStrength
import com.selvozo.domain.wifi.model.mapLeftAsWifiRequestError
import com.selvozo.models.error.ApiError
import kotlinx.coroutines.withContext
import result.Result

suspend operator fun GetWiFiUseCase.invoke(): Result<GetWiFiErrorModel, GetWiFiResultModel?> = withContext(dispatcher) {
    val smsCodeResult = CheckCachedSmsCodeCoroutine(smsRepository)()
    // mapError turns any SMS code failure into a GetWiFiErrorModel before the network call is
    // made.
    when (val smsCode = smsCodeResult.mapError()) {
        is Result.Failure -> smsCode
        is Result.Success -> {
            // The second .value unwraps the code held in the successful result.
            val request = GetWiFiNetworksRequestDto(smsCode.value.value, panelRepository.pmsRepository.getPanelId())
            val networksResult = wifiService.getWifiNetworks(request)
            // The feature store decides which of the two strength mappings is used
            networkResultOf(networksResult).map { wiFiNetwork ->
                resultMapper.toggle.select({ wiFiNetwork.resultToModel() }, { wiFiNetwork.defaultResultToModel() })
            }
        }
    }
}

/**
 * Success requires exactly one network whose connected field is the exact string "true".
 */
private fun GetWiFiUseCase.networkResultOf(
    result: Result<ApiError, List<WiFiNetworkDto>>,
): Result<GetWiFiErrorModel, WiFiNetworkDto> = when (val mapped = result.mapLeftAsWifiRequestError().mapError()) {
    is Result.Failure -> mapped
    is Result.Success -> {
        // The match is case-sensitive, so a value such as "True" or "1" does not count as
        // connected.
        val connected = mapped.value.filter { it.connected == "true" }
        when {
            connected.isEmpty() -> Result.Failure(GetWiFiErrorModel.NoConnectedWifiFound)
            connected.size > 1 -> Result.Failure(GetWiFiErrorModel.MultipleConnectedWifisFound)
            else -> Result.Success(connected.first())
        }
    }
}

/** Radio level as RSSI: a non-numeric level falls through to WEAK. */
private fun WiFiNetworkDto.resultToModel(): GetWiFiResultModel {
    val level = radioLevel.toIntOrNull()
    val strength = when {
        level == null -> WiFiStrength.WEAK
        level == 0 -> WiFiStrength.ZERO
        // The thresholds are checked from the strongest down, so a level that meets several of
        // them gets the highest strength.
        level >= WiFiStrength.SAS_STRONG_THRESHOLD -> WiFiStrength.VERY_STRONG
        level >= WiFiStrength.SAS_MEDIUM_THRESHOLD -> WiFiStrength.STRONG
        level >= WiFiStrength.SAS_WEAK_THRESHOLD -> WiFiStrength.MEDIUM
        else -> WiFiStrength.WEAK
    }
    // connected.toBoolean() is true only for "true" in any letter case, and encryptionType.toInt()
    // throws on a non-numeric value.
    return GetWiFiResultModel(name, connected.toBoolean(), strength, encryptionType.toInt())
}

/** Radio level in bars: a non-numeric level maps to ZERO. */
private fun WiFiNetworkDto.defaultResultToModel(): GetWiFiResultModel {
    val level = radioLevel.toIntOrNull()
    val strength = when {
        level == null -> WiFiStrength.ZERO
        level >= WiFiStrength.TC_STRONG_THRESHOLD -> WiFiStrength.VERY_STRONG
        level >= WiFiStrength.TC_MEDIUM_THRESHOLD -> WiFiStrength.STRONG
        level >= WiFiStrength.TC_WEAK_THRESHOLD -> WiFiStrength.MEDIUM
        // Any positive level below the weak threshold is WEAK, while zero and negative levels fall
        // to ZERO.
        level > 0 -> WiFiStrength.WEAK
        else -> WiFiStrength.ZERO
    }
    return GetWiFiResultModel(name, connected.toBoolean(), strength, encryptionType.toInt())
}
