/*
 * Sends an arming action for one panel through the view model's lockingUseCase. It raises
 * statusLoadingFlow while the call runs, then posts Success or the failure's PanelError to
 * liveResult.
 */
package app.home.update

import androidx.lifecycle.MutableLiveData
import app.panel.usecase.PmsArmingPanelUseCase
import com.selvozo.domain.panel.model.ArmingActionModel
import result.Result

suspend fun changeStatusArming(
    viewModel: HomeViewModel, action: ArmingActionModel,
    panelId: String,
    liveResult: MutableLiveData<PanelResult>
) {
    // The flag is reset at the end of the function. Both the success and failure branches reach
    // that reset, because neither returns early.
    viewModel.statusLoadingFlow.value = true

    when (val result = viewModel.lockingUseCase(
        PmsArmingPanelUseCase.Params(action, panelId)
    )) {
        is Result.Success -> {
            liveResult.postValue(PanelResult.Success)
        }
        is Result.Failure -> {
            liveResult.postValue(
                PanelResult.Error(result.error)
            )
        }
    }
    viewModel.statusLoadingFlow.value = false
}
