/*
 * Holds the screen state as a BrameNiaState in a private MutableStateFlow and exposes it to
 * observers only as the read-only uiState. setArmingState swaps in a new arming state and leaves
 * every other field of the state as it was.
 */
package com.selvozo.crow.arming.presentation.viewmodel

import androidx.lifecycle.ViewModel
import panel.repository.ArmingRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import arming.state.ArmingState
import bramenia.BrameNiaState

class BrameNiaViewModel(
    private val repository: ArmingRepository
) : ViewModel() {

    private val state = MutableStateFlow(BrameNiaState())

    val uiState: StateFlow<BrameNiaState> = state.asStateFlow()

    fun setArmingState(armingState: ArmingState) {
        // update applies the copy atomically, retrying the lambda if another writer changed the
        // value first, so no concurrent change to other fields is lost.
        state.update { previousState ->
            previousState.copy(
                armingState = armingState
            )
        }
    }
}
