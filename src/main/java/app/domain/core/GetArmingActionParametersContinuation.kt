/*
 * Builds arming action parameters from the current panel. It fetches the panel through the
 * source's panel use case and turns an API failure into a PanelState.PanelError that holds a
 * message id. On success it copies the panel's id, code length and flag into the model.
 */
package app.domain.core

import app.media.ErrorStringMapper
import app.panel.usecase.GetPanelUseCase
import result.Result
import com.selvozo.domain.model.ArmingActionParametersModel
import com.selvozo.domain.panel.model.PanelModel
import com.selvozo.models.error.ApiError

class GetArmingActionParametersContinuation(
    private val source: GetArmingActionParametersUseCase,
) {

    suspend operator fun invoke(): Result<PanelState.PanelError, ArmingActionParametersModel> {
        val getPanelUseCase = source.getPanelUseCase
        // Map an API failure to a panel error carrying its message id
        val panelResult = when (val result = (getPanelUseCase as GetPanelUseCase).fetchPanel(false)) {
            is Result.Failure -> Result.Failure(
                PanelState.PanelError(
                    messageId = ErrorStringMapper.apiErrorMessageId(result.error as ApiError),
                ),
            )
            is Result.Success -> Result.Success(result.value)
        }
        // A failure at this point is already the mapped PanelError, so it is returned as is.
        return when (panelResult) {
            is Result.Success -> {
                // The cast ties this step to the panel model type that fetchPanel returns.
                val panel = panelResult.value as PanelModel
                Result.Success(
                    ArmingActionParametersModel(panel.id, panel.codeLength, panel.isBrameNiaEnabled),
                )
            }
            is Result.Failure -> panelResult
        }
    }
}
