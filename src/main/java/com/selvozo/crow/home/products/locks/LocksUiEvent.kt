/*
 * These are the events the locks view model sends to the fragment: open settings, request a lock
 * or unlock code, go back, or open the language selector.
 */
package com.selvozo.crow.home.products.locks

import com.selvozo.domain.panel.model.locks.LockModel
import com.selvozo.domain.panel.model.locks.LockOrderingRequestModel

sealed interface LocksEvent {
    data class OpenGeneralSettings(
        val orderedLocksList: LockOrderingRequestModel,
        val locksList: ArrayList<LockModel>
    ) : LocksEvent

    /**
     * codeLength sizes the code dialog.
     */
    data class LocksUiEvent(
        val panelId: String,
        val codeLength: Int,
        val serial: String,
        val operation: LockingOperation
    ): LocksEvent
    data object NavigateBack : LocksEvent
    data object OpenLanguageSelector: LocksEvent
}
