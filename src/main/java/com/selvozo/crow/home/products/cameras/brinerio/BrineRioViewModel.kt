package com.selvozo.crow.home.products.cameras.brinerio

import androidx.lifecycle.ViewModel
import androidx.lifecycle.a1_2
import androidx.lifecycle.viewModelScope

import cn.o_2

import com.selvozo.models.PhotographDto
import com.selvozo.models.error.ApiError

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class BrineRioViewModel(
    private val state: a1_2,
    private val snapshotRepository: o_2
) : ViewModel() {
    private var lastError: ApiError? = null
    internal var photograph: PhotographDto? = null
    private val progressState = MutableStateFlow(ProgressState(SnapshotProgress.None, null))
    val progressUiState = progressState

    private val snapshotState = MutableStateFlow<SnapshotState>(SnapshotState.Idle)

    private var isActive = true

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

    init {
        viewModelScope.launch {
            // Every step replaces progressState with a null second field.
            progress.collect { step ->
                progressState.emit(ProgressState(step, null))
            }
        }

        viewModelScope.launch {
            snapshotState.collect {
                // Idle and Requested change no fields, so isActive stays true.
                when (it) {
                    is SnapshotState.Idle,
                    is SnapshotState.Requested -> {
                        //States that not handling
                    }
                    is SnapshotState.Uploaded -> {
                        photograph = it.photograph
                        // Ends the progress loop once its current cycle completes.
                        isActive = false
                    }
                    is SnapshotState.Error -> {
                        // An error also stops the loop, and progressState then keeps its last
                        // step.
                        isActive = false
                        lastError = it.error
                    }
                }
            }
        }
    }

    // Runs through Step1..Step7 once, then repeats Step8..Step10 while the snapshot is still pending
    private val progress = flow<SnapshotProgress> {
        // Step7 arrives 15 seconds in (2+2+2+3+2+4), and the first Step10 at 26.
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

        // isActive is checked only here, so a cycle already started still runs to Step10, up to 11
        // seconds (3+4+4).
        while (isActive) {
            delay(3000)
            emit(SnapshotProgress.Step8)

            delay(4000)
            emit(SnapshotProgress.Step9)

            delay(4000)
            emit(SnapshotProgress.Step10)
        }
    }
}
