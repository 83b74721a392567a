/*
 * Sends a disconnect request holding the SMS code value and the current panel id on the use case's
 * dispatcher, mapping failures as SMS code errors.
 */
package app.wifi.interactor

import com.selvozo.data.wifi.dto.DisconnectFromWiFiRequestDto
import com.selvozo.models.error.mapLeftAsSmsCodeError
import kotlinx.coroutines.withContext

suspend operator fun DisconnectFromWiFiUseCase.invoke(params: DisconnectFromWiFiUseCase.Params) = withContext(dispatcher) {
    val request = params.run { DisconnectFromWiFiRequestDto(smsCode.value, panelRepository.pmsRepository.getPanelId()) }
    wifiService.disconnectFromWifi(request).mapLeftAsSmsCodeError()
}
