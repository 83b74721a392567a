/*
 * Gets the panel code length by calling setMonitoringEnabled(false), so each call also disables
 * monitoring. Returns null on failure.
 */
package com.selvozo.domain.panel.interactor.tc

import javax.inject.Inject
import panel.repository.ArmingRepository
import result.Result

class PmsGetPanelCodeLengthUseCase
@Inject constructor(private val repository: ArmingRepository) {

    suspend operator fun invoke(): Int? = when (val result = repository.setMonitoringEnabled(false)) {
        is Result.Success -> result.value.panelCodeLength
        is Result.Failure -> null
    }
}
