/*
 * Sends a locking event for one panel through lockEventUseCase. It brackets the call with
 * statusLoadingFlow true and false, and reports the outcome to liveResult as a PanelResult.
 */
package app.home.update

import androidx.lifecycle.MutableLiveData
import app.ixrivia.LockEventUseCase
import com.selvozo.models.LockingEvent
import result.Result

suspend fun changeStatusLock(
    viewModel: HomeViewModel,
    panelId: String,
    event: LockingEvent,
    liveResult: MutableLiveData<PanelResult>
) {
    viewModel.statusLoadingFlow.value = true

    when (val result = viewModel.lockEventUseCase(
        LockEventUseCase.Params(panelId, event)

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

    // Because postValue is asynchronous, this flag may drop before observers receive the posted
    // result.
    viewModel.statusLoadingFlow.value = false
}
