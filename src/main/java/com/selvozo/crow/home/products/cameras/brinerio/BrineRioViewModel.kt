/*
 * Shows a timed progress sequence while a camera picture is being taken. On construction, init
 * launches emitProgress and getPhoto as separate coroutines in viewModelScope, so both are
 * cancelled when the ViewModel is cleared. snapshotProgressFlow goes through fixed steps with
 * delays and keeps cycling the last three while isLoading stays true. onCancelClick clears
 * isLoading and posts CancelLoading to uiEvents.
 */
package com.selvozo.crow.home.products.cameras.brinerio

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import camera.TakePictureUseCase
import camera.takePictureContinuation

import com.selvozo.domain.camera.model.PhotographModel
import com.selvozo.models.error.ApiError

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import result.Result
import kotlinx.coroutines.launch

class BrineRioViewModel(
    internal val savedStateHandle: SavedStateHandle,
    private val takePictureUseCase: TakePictureUseCase
) : ViewModel() {
    internal var error: ApiError? = null
    internal var photograph: PhotographModel? = null
    /**
     * Starts at SnapshotProgress.None with a null second field, and uiState exposes it as
     * read-only Compose State.
     */
    internal val uiStateInternal = mutableStateOf(BrineRioUiState(SnapshotProgress.None, null))
    val uiState: State<BrineRioUiState> = uiStateInternal

    /**
     * As a StateFlow, it keeps only the latest action, and assigning the value it already holds
     * emits nothing new.
     */
    internal val actionEventInternal = MutableStateFlow<BrineRioAction>(BrineRioAction.None)
    val uiEvents: Flow<BrineRioAction> = actionEventInternal

    /**
     * Starts true, so the step loop keeps repeating until something sets it false.
     */
    internal var isLoading = true

    enum class SnapshotProgress {
        None,
        Step1,
        Step2,
        Step3,
        Step4,
        Step5,
        Step6,
        Step7,
        Step8,
        Step9,
        Step10
    }

    // Runs through Step1..Step7 once, then repeats Step8..Step10 while the snapshot is still pending
    internal val snapshotProgressFlow: Flow<SnapshotProgress>? = flow<SnapshotProgress> {
        // Step1 to Step7 takes 2+2+2+3+2+4 = 15 seconds before the loop begins.
        emit(SnapshotProgress.Step1)
        delay(2000)
        emit(SnapshotProgress.Step2)
        delay(2000)
        emit(SnapshotProgress.Step3)
        delay(2000)
        emit(SnapshotProgress.Step4)
        delay(3000)
        emit(SnapshotProgress.Step5)
        delay(2000)
        emit(SnapshotProgress.Step6)
        delay(4000)
        emit(SnapshotProgress.Step7)

        // isLoading is checked only here, so a cycle already started still runs to Step10, up to 11
        // seconds (3+4+4).
        while (isLoading) {
            delay(3000)
            emit(SnapshotProgress.Step8)

            delay(4000)
            emit(SnapshotProgress.Step9)

            delay(4000)
            emit(SnapshotProgress.Step10)
        }
    }

    @Suppress("UNCHECKED_CAST")
    internal suspend fun cameraUseCase(cameraId: String): Result<ApiError, PhotographModel> =
        takePictureContinuation(takePictureUseCase, cameraId) as Result<ApiError, PhotographModel>

    init {
        // Separate launches let progress steps keep arriving while getPhoto waits, and the launch
        // order does not make either coroutine wait for the other.
        viewModelScope.launch { emitProgress() }
        viewModelScope.launch { getPhoto() }
    }

    fun onCancelClick() {
        // This only stops the progress loop at its next check and does not itself cancel either
        // launched coroutine.
        isLoading = false
        actionEventInternal.value = BrineRioAction.CancelLoading
    }
}
