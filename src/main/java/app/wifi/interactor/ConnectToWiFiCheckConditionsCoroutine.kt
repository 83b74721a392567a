/*
 * Checks two preconditions for a WiFi connection in order: arming status on the arming use case's
 * dispatcher, then the cached SMS code on this use case's dispatcher. The SMS check runs only if
 * the panel check succeeded, and the first failure is returned as is.
 */
package app.wifi.interactor

import com.selvozo.domain.wifi.model.PanelIdAndSmsCode
import kotlinx.coroutines.withContext
import result.Result

internal class ConnectToWiFiCheckConditionsCoroutine(
    private val useCase: ConnectToWiFiUseCase,
) {
    /**
     * The error type is a star because the two checks fail with different error types.
     */
    suspend operator fun invoke(): Result<*, PanelIdAndSmsCode> {
        val checkStatusResult = withContext(useCase.checkArmingStatus.dispatcher) {
            CheckArmingStatusCoroutine(useCase.checkArmingStatus)()
        }

        return if (checkStatusResult is Result.Success) {
            val status = checkStatusResult.value
            val checkSmsCodeResult = withContext(useCase.dispatcher) {
                CheckCachedSmsCodeCoroutine(useCase.smsRepository)()
            }

            if (checkSmsCodeResult is Result.Success) {
                Result.Success(PanelIdAndSmsCode(status.panelId, checkSmsCodeResult.value))
            } else {
                checkSmsCodeResult as Result.Failure
            }
        } else {
            checkStatusResult as Result.Failure
        }
    }
}
