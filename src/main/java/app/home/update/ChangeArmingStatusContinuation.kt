package app.home.update

import androidx.lifecycle.P_2
import app.panel.usecase.PmsArmingPanelUseCase
import com.selvozo.domain.panel.model.ArmingActionModel
import result.Result

suspend fun changeStatusArming(
    viewModel: DomonialViewModel, action: ArmingActionModel,
    panelId: String,
    liveResult: P_2<PanelResult>
) {
    // The loading flag is set before the use-case call and cleared only after the result, success
    // or failure, reaches liveResult.
    viewModel.statusLoadingFlow.value = true

    when (val result = viewModel.lockingUseCase(
        PmsArmingPanelUseCase.Params(action, panelId)
    )) {
        is Result.Success -> {
            liveResult.l(PanelResult.Success)
        }
        is Result.Failure -> {
            liveResult.l(
                PanelResult.Error(result.error)
            )
        }
    }
    viewModel.statusLoadingFlow.value = false
}
