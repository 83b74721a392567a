/*
 * Fetches the panel status and lets the flow go on only when the panel is disarmed: an armed or
 * partially armed panel yields PanelArmed, a failed request is wrapped in GetStatusError, and
 * success returns the panel id from the session's repository.
 */
package app.wifi.interactor

import com.selvozo.domain.wifi.model.WiFiPanelStatusError
import result.Result
import usecase.CheckArmingStatusUseCase

internal class CheckArmingStatusCoroutine(
    private val useCase: CheckArmingStatusUseCase,
) {
    suspend operator fun invoke(): Result<WiFiPanelStatusError, CheckStatusResult> {
        val result = useCase.api.invoke()
        return if (result is Result.Success) {
            val panelStatus = result.value

            if (panelStatus.isArmedOrPartiallyArmed) Result.Failure(WiFiPanelStatusError.PanelArmed)
            else Result.Success(CheckStatusResult(useCase.session.pmsRepository.getPanelId()))
        } else {
            Result.Failure(WiFiPanelStatusError.GetStatusError((result as Result.Failure).error))
        }
    }
}
