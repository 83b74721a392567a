package app.home.update

import androidx.lifecycle.P_2
import app.ixrivia.LockEventUseCase
import com.selvozo.models.LockingEvent
import result.Result

suspend fun changeStatusLock(
    viewModel: DomonialViewModel,
    panelId: String,
    event: LockingEvent,
    liveResult: P_2<PanelResult>
) {
    // The loading flag is set before the use-case call and cleared only after the result, success
    // or failure, reaches liveResult.
    viewModel.statusLoadingFlow.value = true

    when (val result = viewModel.lockEventUseCase(
        LockEventUseCase.Params(panelId, event)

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
