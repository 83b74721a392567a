/*
 * Backs a door-lock screen: it keeps the lock list and error state in one Compose state object,
 * the selected lock in a StateFlow that is mirrored into SavedStateHandle, and one-shot navigation
 * and prompt requests in a buffered Channel. A lock or unlock request reads the first panel value,
 * becomes a Start event, and then either runs a quick lock or asks the UI for the panel code.
 * Every lock operation ends by fetching all lock statuses again, so the LOADING markers set on a
 * lock are replaced by what the panel reports. Failures end up as errorMessage in the state, which
 * stays there until onErrorMessageShown clears it.
 */
package com.selvozo.crow.home.products.locks

import app.domain.core.MiniAppTracker
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvozo.crow.R
import com.selvozo.crow.home.products.locks.model.LockStatusUiModel
import com.selvozo.crow.home.products.locks.model.LockUiModel
import com.selvozo.crow.home.products.locks.model.toDomainModel
import com.selvozo.data.ixrivia.dto.LocksErrorDto
import com.selvozo.domain.panel.model.locks.LockOrderingRequestModel
import com.selvozo.models.LockStatus
import com.selvozo.models.error.ApiError
import com.selvozo.models.error.PanelError
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.ixrivia.GetLocksStatusUseCase
import app.ixrivia.QuickLockUseCaseDependencies
import app.ixrivia.SaveDoorLockSettingsDependencies
import app.media.ErrorStringMapper
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.locks.LocksUiState
import app.ixrivia.GetLocksStatusInvokeContinuation
import app.ixrivia.GetOrderedLocksInvokeContinuation
import app.ixrivia.quickLock
import app.liveapp3.SettingsStore
import logging.Logger
import result.Result
import com.selvozo.crow.home.products.locks.model.toUiModel
import app.panel.usecase.PmsSyncUseCase
import app.panel.usecase.PmsGetPanelUseCase
import repository.DoorLockRepository
import resources.IResourceProvider

class LocksViewModel @AssistedInject internal constructor(
    private val getPanelStatusUseCase: PmsSyncUseCase,
    @Assisted private val isLockingAllowed: Boolean,
    private val savedStateHandle: SavedStateHandle,
    private val panelRepository: PmsGetPanelUseCase,
    private val lockUseCase: GetLocksStatusUseCase,
    private val lockRepository: DoorLockRepository,
    private val lockOrderingUseCase: QuickLockUseCaseDependencies,
    internal val lockingUseCase: SaveDoorLockSettingsDependencies,
    internal val resourceProvider: IResourceProvider,
    internal val analytics: MiniAppTracker,
    private val storage: SettingsStore
) : ViewModel() {

    /**
     * Compose state rather than a flow, so that lockItemState can observe it through snapshotFlow.
     * Every write goes through setUiState with a copy of the current value.
     */
    private val _uiState = mutableStateOf(LocksUiState())

    /**
     * Events are sent with trySend, which does not suspend: when the buffer is full the event is
     * dropped and the result is ignored. Each event reaches only one collector.
     */
    val eventChannel = Channel<LocksEvent>(Channel.BUFFERED)

    /**
     * Starts from the value stored under "selectedDoorLock", so the selection survives process
     * recreation. Null means no lock is selected and the list is shown.
     */
    val selectedDoorLockModel = MutableStateFlow(savedStateHandle.get<LockUiModel>("selectedDoorLock"))

    private val _operationStatus = MutableSharedFlow<LockEvent>()
    val operationStatus = _operationStatus.asSharedFlow()

    val selectedLock: StateFlow<LockUiModel?> get() = selectedDoorLockModel

    // The selected lock as the latest status refresh shows it (the selection itself until the list has it).
    val lockItemState = combine(selectedDoorLockModel, snapshotFlow { _uiState.value.locks }) { selected, locks ->
        selected?.let { locks.firstOrNull { it.serial == selected.serial } ?: selected }
    }

    /**
     * The UI must call this after it shows errorMessage; otherwise the same message stays in every
     * later copied state.
     */
    fun onErrorMessageShown() = setUiState(getUiState().copy(errorMessage = null))

    fun onSuccess() = setUiState(getUiState().copy(changesSaved = false))

    fun openLanguageSelector() {
        eventChannel.trySend(LocksEvent.OpenLanguageSelector)
    }

    // Fetches the panel status again (forced), so lockAllowed follows the panel after a locking attempt.
    fun refreshPanelStatus(forceRefresh: Boolean) = viewModelScope.launch { getPanelStatusUseCase(forceRefresh) }

    /**
     * True only while the latest panel result is a success and reports armed or partially armed. A
     * failure, or no emission yet, gives false. Eagerly starts collecting as soon as the ViewModel
     * is built.
     */
    val lockAllowed = getPanelStatusUseCase.panelFlow()
        .map { panelStatus -> panelStatus.getOrNull()?.isArmedOrPartiallyArmed ?: false }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

     /**
      * Same default as lockAllowed: quick arm counts as unavailable until a panel with
      * isBrameNiaAvailable arrives.
      */
     private val brameNiaAllowed: StateFlow<Boolean> = panelRepository.panelAsFlow()
        .map { panel ->
            panel.getOrNull()?.canBrameNia ?: false
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)


    /**
     * Back first leaves the lock detail: with a lock selected the selection is cleared, and only
     * when none is selected is NavigateBack sent.
     */
    fun onAppBarBackEvent() {
        viewModelScope.launch {
            if (selectedDoorLockModel.value != null) {
                selectDoorLockModel(null)

            } else eventChannel.trySend(LocksEvent.NavigateBack)
        }
    }

    /**
     * On success the whole list is rebuilt from the fetched domain models, passing
     * isLockingAllowed to each one. On failure the old list is kept, but every entry becomes
     * UNKNOWN and the error is stored. Both branches clear isLoading.
     */
    private fun fetchLocks(serial: String = "", showRetry: Boolean = true) {
        viewModelScope.launch {
            when (val result = GetLocksStatusInvokeContinuation(lockUseCase).invoke(this)) {
                is Result.Success -> setUiState(getUiState().copy(locks = result.value.map { it.toUiModel(null, resourceProvider, isLockingAllowed, true, null) }, isLoading = false, lockError = null))
                is Result.Failure -> setUiState(getUiState().copy(locks = getUiState().locks.map { it.copy(uiStatus = LockStatusUiModel.UNKNOWN) }, isLoading = false, lockError = result.error))
            }
        }
    }

    /**
     * Only entries whose serial matches are transformed; the rest pass through unchanged. If the
     * serial is "B" and the list holds A, B, B, both B entries are transformed, and with no match
     * the result equals the input.
     */
    private fun replaceModel(
        models: List<LockUiModel>,
        serial: String,
        transformModel: (model: LockUiModel) -> LockUiModel
    ): List<LockUiModel> = models.map { model ->
        if (serial == model.serial) transformModel(model) else model
    }

    /**
     * Marks every lock LOADING and clears changesSaved before the fetch starts. The fetch runs in
     * its own coroutine, so the loading state is visible before the result replaces the list.
     */
    fun setAllLocksLoading() = with(_uiState.value) {
        val updatedModels = locks.map { model ->
            model.copy(uiStatus = LockStatusUiModel.LOADING)
        }
        setUiState(
            copy(
                locks = updatedModels,
                isLoading = true,
                changesSaved = false
            )
        )
        fetchLocks(showRetry = false)
    }

    /**
     * Only the lock with this serial is shown as LOADING, but the fetch that follows still
     * rebuilds the whole list.
     */
    fun setLockLoading(serial: String) = with(_uiState.value) {
        val updatedModels = replaceModel(locks, serial) { model ->
            model.copy(uiStatus = LockStatusUiModel.LOADING)
        }
        setUiState(
            copy(
                locks = updatedModels
            )
        )
        fetchLocks(serial = serial, showRetry = true)
    }

    fun setUiState(state: LocksUiState) {
        _uiState.value = state
    }

    /**
     * The flow and the saved state are updated together, so the restored selection matches what
     * was last shown.
     */
    fun selectDoorLockModel(lockModel: LockUiModel?) {
        selectedDoorLockModel.update { lockModel }
        savedStateHandle["selectedDoorLock"] = lockModel
    }
    fun getUiState(): LocksUiState = _uiState.value

    /**
     * Marks the lock with this serial as LOADING. The real status arrives from the fetch that
     * quickLock starts afterwards.
     */
    internal fun resetLockStatus(serial: String) = with(_uiState) {
        setUiState(
            getUiState().copy(
                locks = replaceModel(getUiState().locks, serial) { model ->
                    model.copy(uiStatus = LockStatusUiModel.LOADING)
                },
            )
        )
    }

    private fun handleEvent(lockEvent: LockEvent) {
        when (lockEvent) {
            is LockEvent.Start -> with(lockEvent) {
                // lockStatus is the state the user asked for: Locked leads to a lock operation,
                // Unlocked to an unlock.
                when (lockStatus) {
                    LockStatus.Locked -> {
                        // When the panel allows it, locking skips the code prompt and runs
                        // quickLock directly. Otherwise the UI is sent the panel id and code
                        // length so it can ask for a code of that length.
                        if (brameNiaAllowed.value) quickLock(serial, LockEvent.Locking(serial))
                        else {
                            eventChannel.trySend(LocksEvent.LocksUiEvent(panelId, panelCodeLength, serial, LockingOperation.Lock))
                        }
                    }
                    // Unlocking always goes through the code prompt, whatever brameNiaAllowed
                    // says.
                    LockStatus.Unlocked -> {
                        eventChannel.trySend(
                            LocksEvent.LocksUiEvent(
                                panelId = panelId,
                                codeLength = panelCodeLength,
                                serial = serial,
                                operation = LockingOperation.Unlock
                            )
                        )
                    }
                    // An Unknown target starts no operation; it only refreshes the statuses for
                    // this lock.
                    LockStatus.Unknown -> setLockLoading(lockEvent.serial)
                }
            }
            is LockEvent.Failed -> {
                // Log error
                Logger.error("Lock ${lockEvent.lockEvent} locking failed: ${lockEvent.resultError}")

                with(getUiState()) {
                    // Only a Timeout gives an operation-specific message. For example, a Lock that
                    // times out shows hls_failed_to_lock, while any other error, including a null
                    // one, shows the generic could-not-save text.
                    val errorMessage = if (lockEvent.resultError is ApiError.Timeout) {
                        when(lockEvent.lockEvent) {
                            LockingOperation.Lock -> resourceProvider.getStringById(R.string.hls_failed_to_lock)
                            LockingOperation.Unlock -> resourceProvider.getStringById(R.string.hls_failed_to_unlock)
                        }
                    } else {
                        resourceProvider.getStringById(R.string.hls_could_not_save_changes_error)
                    }
                    // Only errorMessage changes; the lock statuses are left for the following
                    // status fetch to correct.
                    setUiState(
                        copy(
                            locks = getUiState().locks,
                            errorMessage = errorMessage,
                        )
                    )
                }
            }
            is LockEvent.Cancelled -> Logger.debug("Lock null locking cancelled")
            is LockEvent.Locking -> Logger.debug("Lock ${lockEvent.serial} is locking...")
            is LockEvent.Unlocking -> Logger.error("Lock null is unlocking...")
            is LockEvent.Finished -> Logger.debug("Lock ${lockEvent.serial} operation finished: ${lockEvent.description}")
            LockEvent.Initial -> Unit
        }
    }

    /**
     * The lock is marked LOADING before the suspending quickLock call, so the UI shows progress
     * while the request runs.
     */
    fun quickLock(serial: String, event: LockEvent.Locking) {
        viewModelScope.launch {
            // Set lock model loading
            setUiState(
                getUiState().copy(
                    locks = replaceModel(getUiState().locks, serial) { model ->
                        model.copy(uiStatus = LockStatusUiModel.LOADING)
                    }
                )
            )

            // Post event that we attempt to call quickLocking to lock specific door lock
            handleEvent(event)

            when (val result = lockOrderingUseCase.quickLock(serial)) {
                is Result.Success -> {
                    // Post finished event
                    handleEvent(LockEvent.Finished(serial, "Successfully finished quick locking $serial command $event"))
                }
                is Result.Failure -> {
                    // Runs only on failure, before the Failed event sets the error message.
                    resetLockStatus(serial)

                    // Notify "Failed" event
                    handleEvent(LockEvent.Failed(LockingOperation.Lock, result.error))
                }
            }

            // Runs after both success and failure, so the lock's LOADING status is always replaced
            // by a freshly fetched one.
            setLockLoading(serial)
        }
    }

    /**
     * first() suspends until the panel flow emits once. If that value is a failure or null,
     * nothing is sent to the UI and the attempt is only logged.
     */
    fun onLockAttemptStateChange(model: LockUiModel, status: LockStatus) {
        viewModelScope.launch {
            panelRepository.panelAsFlow().first().getOrNull()?.let { panelModel ->
                handleEvent(
                    LockEvent.Start(
                        panelId = panelModel.id,
                        panelCodeLength = panelModel.codeLength,
                        serial = model.serial,
                        lockStatus = status,
                    )
                )
            } ?: run { Logger.log("Panel not available. Aborting locking operation.") }
        }
    }

    /**
     * Fetches the lock ordering before opening settings. This function never sets isLoading
     * itself; both branches clear it.
     */
    fun openSettings() = viewModelScope.launch {
        when (val result = GetOrderedLocksInvokeContinuation(lockRepository, lockUseCase.panelSession, storage)(this)) {
            is Result.Success -> {
                val lockSerialNumbers = result.value
                // The settings screen gets the ordered serial numbers together with domain copies
                // of the locks currently in the state, collected into an ArrayList.
                eventChannel.trySend(
                    LocksEvent.OpenGeneralSettings(
                        LockOrderingRequestModel(lockSerialNumbers),
                        ArrayList(getUiState().locks.map(LockUiModel::toDomainModel))
                    )
                )

                setUiState(getUiState().copy(isLoading = false))
            }
            is Result.Failure -> {
                val error = result.error
                // A DataInconsistency error carries a string resource name in its message, while
                // other errors are mapped to a resource id through the panel error mapper.
                val errorMessage = when (error) {
                    is LocksErrorDto.DataInconsistency -> resourceProvider.getStringByName(error.message)
                    is LocksErrorDto.Error -> resourceProvider.getStringById(ErrorStringMapper.panelErrorMessageId(error.error))
                }
                setUiState(
                    getUiState().copy(
                        isLoading = false,
                        errorMessage = errorMessage,
                    )
                )
            }
        }
    }

    /**
     * Only isLockingAllowed is given at creation; Hilt injects all the other constructor
     * arguments.
     */
    @AssistedFactory
    interface LocksViewModelFactory {
        fun createViewModel(isLockingAllowed: Boolean): LocksViewModel
    }

    // Type of the event that's performed for specific Lock
    sealed class LockEvent {
        data object Initial: LockEvent()

        /**
         * Carries the panel id and code length because the code prompt needs both.
         */
        data class Start(
            val panelId: String,
            val panelCodeLength: Int,
            val serial: String,
            val lockStatus: LockStatus
        ): LockEvent()
        /**
         * The description is only written to the log.
         */
        data class Finished(val serial: String, val description: String): LockEvent()

        data class Locking(val serial: String): LockEvent()
        object Unlocking : LockEvent()

        /**
         * resultError may be null; handleEvent then shows the generic error message.
         */
        data class Failed(val lockEvent: LockingOperation, val resultError: PanelError?): LockEvent()
        object Cancelled: LockEvent()
    }
}
