package app.wifi.interactor

import arrow.core.flatMap
import com.selvozo.domain.wifi.model.PanelIdAndSmsCode
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineDispatcher as DispatcherProvider

suspend fun DisconnectFromWiFiUseCase.checkConditions() = withContext(dispatcher) {
    val checkStatusResult = withContext(checkRepository.dispatcher) { checkArmingStatus(checkRepository) }
    // The cached SMS code is checked only after the arming check succeeds; an arming failure is
    // returned unchanged.
    checkStatusResult.flatMap { checkStatus ->
        val smsCodeResult = withContext(smsRepository.b as DispatcherProvider) { checkCachedSmsCode(smsRepository) }
        // Pairs the panel id from the arming check with the cached code.
        smsCodeResult.map { smsCode -> PanelIdAndSmsCode(checkStatus.panelId, smsCode) }
    }
}
