/*
 * Display model for a lock item that combines the lock state with a request status.
 */
package com.selvozo.jupiter.models.liveapp

data class JupiterLockItemModel(
    val serial: String,
    val label: String?,
    val lockStatus: JupiterLockStatus,
    val statusLabel: String?,
    val status: JupiterLockItemModelStatus,
    val showSettingFooter: Boolean,
    val statusChanged: Boolean,
) {
    /**
     * True only for Locked, never for Unlocked or Unknown.
     */
    fun isLocked() = lockStatus == JupiterLockStatus.Locked

    fun isLoading() = status == JupiterLockItemModelStatus.LOADING

    /**
     * For example, CANCELLED with Locked gives true, while LOADING or an Unknown lock gives false.
     */
    fun isEnabled() = status != JupiterLockItemModelStatus.LOADING && lockStatus != JupiterLockStatus.Unknown
}
