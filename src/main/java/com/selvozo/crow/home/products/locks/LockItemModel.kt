/*
 * Holds the display state of one lock row: its serial, labels, current and previous lock status,
 * and a load status.
 */
package com.selvozo.crow.home.products.locks

import com.selvozo.models.LockStatus

data class LockItemModel(
    val serial: String,
    val label: String?,
    val lockStatus: LockStatus,
    val previousLockStatus: LockStatus? = null,
    val statusLabel: String? = null,
    val status: LockItemModelStatus,
) {
    val isLocked: Boolean
        get() = lockStatus == LockStatus.Locked
    /**
     * True only for FINISHED or CANCELLED; the other three statuses disable the row.
     */
    val enabled: Boolean
        get() = !(status == LockItemModelStatus.LOADING ||
            status == LockItemModelStatus.UNAVAILABLE ||
            status == LockItemModelStatus.UNKNOWN)
}
