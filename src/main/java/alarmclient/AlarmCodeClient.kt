package alarmclient

import app.domain.core.PanelState
import app.media.ErrorStringMapper
import app.panel.arming.PanelArmingUseCase
import com.selvozo.domain.model.ArmingActionParametersModel
import kotlinx.coroutines.CoroutineDispatcher
import result.Result

/**
 * Gives the alarm code dialog the parameters of the selected panel; a fetch failure comes back
 * as PanelState.PanelError carrying its message id.
 */
class AlarmCodeClient(
    private val armingUseCase: PanelArmingUseCase,
) {
    val ioDispatcher: CoroutineDispatcher
        get() = armingUseCase.dispatcher

    suspend fun getArmingActionParameters(): Result<PanelState, ArmingActionParametersModel> =
        when (val result = armingUseCase.getArmingActionParameters()) {
            is Result.Success -> result
            is Result.Failure -> Result.Failure(PanelState.PanelError(ErrorStringMapper.apiErrorMessageId(result.error)))
        }
}
