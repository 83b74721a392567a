/*
 * Keeps the doorlock list shown in a live app and reacts to lock and unlock requests. State lives
 * in a MutableStateFlow that starts as Error and is exposed as LiveData bound to the given scope.
 * Polling sets Loading and then a freshly fetched list. A quick lock sends a tracking event and
 * calls the lock use case. On success it marks the items as loading and fetches again; on failure
 * it emits a localized error and falls back to Error.
 */
package doorlock.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.selvozo.crow.R
import com.selvozo.crow.home.allefen.doorlock.model.LiveAppLockItemModel
import com.selvozo.crow.home.allefen.doorlock.model.LockEvent
import com.selvozo.crow.home.allefen.doorlock.model.toLiveAppModel
import com.selvozo.crow.home.allefen.model.LiveAppError
import com.selvozo.crow.home.products.locks.model.LockStatusUiModel
import com.selvozo.crow.home.products.locks.model.toUiModel
import com.selvozo.jupiter.models.liveapp.LiveAppState
import com.selvozo.models.LockingEvent
import com.selvozo.trackingutils.LockToggleEvent
import com.selvozo.trackingutils.OnOffEventParam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import app.media.SingleLiveEvent
import localization.StringProvider
import app.ixrivia.GetOrderedLocksInvokeContinuation
import app.panel.usecase.PmsGetPanelUseCase
import result.Result
import app.tracking.TrackingListener
import app.ixrivia.QuickLockUseCaseDependencies
import app.ixrivia.quickLock

internal class LiveAppDoorlockViewModelDelegateImpl(
    private val liveAppViewModelScope: CoroutineScope,
    internal val panelRepository: PmsGetPanelUseCase,
    private val locksRepository: GetOrderedLocksInvokeContinuation,
    private val doorlockRepository: QuickLockUseCaseDependencies,
    private val trackingUtil: TrackingListener,
    private val resourceProvider: StringProvider
) {

    private val mutableState = MutableStateFlow<LiveAppState<LiveAppLockItemModel>>(LiveAppState.Error())
    val state: LiveData<LiveAppState<LiveAppLockItemModel>> =
        mutableState.asLiveData(liveAppViewModelScope.coroutineContext)

    /**
     * Carries the LockEvent values set by onLockCheckedChanged; lockEvents refers to the same
     * object, not a copy.
     */
    internal val _lockEvents = SingleLiveEvent<LockEvent>()
    val lockEvents = _lockEvents

    /**
     * Has no replay or buffer, so emit suspends until current collectors take the error, and an
     * error emitted with no collector is lost.
     */
    val errorChannel = MutableSharedFlow<LiveAppError>()

    internal suspend fun quickLock(locking: LockingEvent) {
        val parameterValue =  when(locking) {
            is LockingEvent.Lock -> OnOffEventParam.ON
            is LockingEvent.Unlock -> OnOffEventParam.OFF
        }

        trackingUtil.onError(LockToggleEvent(parameterValue))
        when (doorlockRepository.quickLock(locking.serial)) {
            is Result.Success -> updateLockState()
            is Result.Failure -> updateLockStateError(locking)
        }
    }

    /**
     * Returns Error when the ordered-locks call fails. Otherwise each lock becomes a UI model,
     * with isUpdating passed through and panel settings read for every item, and then a live-app
     * model.
     */
    private suspend fun getLocksLiveAppData(isUpdating: Boolean = false): LiveAppState<LiveAppLockItemModel> =
        locksRepository(liveAppViewModelScope)
            .getOrNull()
            ?.map {
                it.toUiModel(null, resourceProvider, false, isUpdating, panelRepository.pmsRepository.getSettings())
                    .toLiveAppModel(resourceProvider)
            }
            ?.let { LiveAppState.Result(it) }
            ?: LiveAppState.Error()


    suspend fun poolingDoorlock() {
        mutableState.update { LiveAppState.Loading() }
        mutableState.update { getLocksLiveAppData() }
    }

    /**
     * Only a Result state changes, and every item gets LOADING status; for example, two locks both
     * show as loading. Loading and Error states stay as they are.
     */
    fun setLoadingState() = mutableState.update { state ->
        if (state is LiveAppState.Result) {
            state.copy(data = state.data.map { item -> item.copy(uiStatus = LockStatusUiModel.LOADING) })
        } else {
            state
        }
    }

    internal suspend fun updateLockState() {
        setLoadingState()
        // update may run its block again if the state changed in the meantime, which repeats the
        // fetch.
        mutableState.update { getLocksLiveAppData(isUpdating = true) }
    }

    internal suspend fun updateLockStateError(locking: LockingEvent) {
        errorChannel.emit(when(locking) {
            is LockingEvent.Lock -> LiveAppError.LockingFailed(resourceProvider.getStringById(R.string.lock_operation_lock_fail))
            is LockingEvent.Unlock -> LiveAppError.UnlockingFailed(resourceProvider.getStringById(R.string.lock_operation_unlock_fail))
        })
        mutableState.update { LiveAppState.Error() }
    }
}
