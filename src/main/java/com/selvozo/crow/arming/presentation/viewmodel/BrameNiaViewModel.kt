package com.selvozo.crow.arming.presentation.viewmodel

import androidx.lifecycle.ViewModel
import arming.ArmingRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import bramenia.ArmingState
import bramenia.BrameNiaState

class BrameNiaViewModel(
    private val repository: ArmingRepository
) : ViewModel() {

    private val state = MutableStateFlow(BrameNiaState())

    val uiState: StateFlow<BrameNiaState> = state.asStateFlow()

    fun setArmingState(armingState: ArmingState) {
        state.update { previousState ->
            previousState.copy(
                armingState = armingState
            )
        }
    }
}
