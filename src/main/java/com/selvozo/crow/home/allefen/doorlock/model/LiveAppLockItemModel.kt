/*
 * Holds one door lock's display state, with status checks derived from the lock status and the UI
 * status.
 */
package com.selvozo.crow.home.allefen.doorlock.model

import com.selvozo.crow.home.products.locks.model.LockStatusUiModel
import com.selvozo.domain.panel.model.locks.LockStatusModel

internal data class LiveAppLockItemModel(
    val serial: String,
    val label: String?,
    val lockStatus: LockStatusModel,
    val lockStatusLabel: String?,
    val uiStatus: LockStatusUiModel,
    val showSettingFooter: Boolean,
    val statusChanged: Boolean,
) {

    fun isLocked() = lockStatus == LockStatusModel.Locked
    fun isLoading() = uiStatus == LockStatusUiModel.LOADING
    /**
     * A lock is interactive only when it is not loading and its status is known.
     */
    fun isEnabled() = uiStatus != LockStatusUiModel.LOADING &&
        lockStatus != LockStatusModel.Unknown
}
