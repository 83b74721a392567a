package app.panel.arming

import com.selvozo.domain.model.ArmingActionParametersModel
import com.selvozo.models.error.ApiError
import panel.repository.ArmingRepository
import result.Result
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Gives the parameters needed to arm the selected panel: its id, code length and whether quick
 * arming is enabled.
 */
class PanelArmingUseCase(
    private val pmsRepository: ArmingRepository,
    val dispatcher: CoroutineDispatcher
) {

    suspend fun getArmingActionParameters(): Result<ApiError, ArmingActionParametersModel> =
        when (val result = pmsRepository.fetchMonitoringStatus(false)) {
            is Result.Success -> Result.Success(
                ArmingActionParametersModel(
                    panelId = pmsRepository.getPanelId(),
                    panelCodeLength = result.value.panelCodeLength,
                    isBrameNiaEnabled = result.value.brameNiaEnabled,
                )
            )
            is Result.Failure -> result
        }
}
