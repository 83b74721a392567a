/*
 * Declares the status values for locking and arming procedures inside a view model that holds no
 * state.
 */
package com.selvozo.common.arming

import androidx.lifecycle.ViewModel

import com.selvozo.repository.PanelRepository

class ArmingViewModel(panelRepository: PanelRepository) : ViewModel() {
    enum class LockingProcedureStatus { WAITING }
    enum class ArmingProcedureStatus { WAITING, DISARMING, ARMING, SUCCESS, CANCELLED, FAILED }

}
