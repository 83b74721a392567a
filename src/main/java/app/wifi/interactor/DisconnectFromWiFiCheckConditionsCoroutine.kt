/*
 * Checks the arming status on the check use case's own dispatcher, then the cached SMS code; the
 * SMS lookup runs only if the status check succeeds.
 */
package app.wifi.interactor

import com.selvozo.domain.wifi.model.DisconnectConditionsError
import result.Result
import com.selvozo.domain.wifi.model.PanelIdAndSmsCode
import kotlinx.coroutines.withContext

suspend fun DisconnectFromWiFiUseCase.checkDisconnectConditions(): Result<DisconnectConditionsError, PanelIdAndSmsCode> = withContext(dispatcher) {
    val checkStatusResult = withContext(checkRepository.dispatcher) { CheckArmingStatusCoroutine(checkRepository)() }
    when (checkStatusResult) {
        is Result.Failure -> checkStatusResult
        is Result.Success -> {
        val checkStatus = checkStatusResult.value
        val smsCodeResult = withContext(dispatcher) { CheckCachedSmsCodeCoroutine(smsRepository)() }
        // On success the SMS code is paired with the panel id taken from the arming status.
        smsCodeResult.map { smsCode -> PanelIdAndSmsCode(checkStatus.panelId, smsCode) }
        }
    }
}
