/*
 * Carries one lock's display state as a parcelable data class and derives UI flags from its load
 * status and lock status; a null zoneOffset means timestamps are shown in the local zone.
 */
package com.selvozo.crow.home.products.locks.models

import android.os.Parcel
import android.os.Parcelable
import com.selvozo.models.Lock
import com.selvozo.models.LockStatus
import app.datetime.PanelTimeZone
import com.selvozo.models.SoundLevel
import java.time.ZoneOffset
import kotlinx.parcelize.Parcelize

/**
 * UI model of a single lock.
 */
@Parcelize
data class LockItemModel(
        val serial: String,
        val label: String?,
        val lockStatus: LockStatus,
        val previousLockStatus: LockStatus? = null,
        val statusLabel: String? = null,
        val status: LockItemModelStatus,
        val soundLevel: SoundLevel,
        val changedTimestamp: String? = null,
        val autolockEnabled: Boolean,
        val hasAdminRights: Boolean,
    val zoneOffset: ZoneOffset? = null,
    val isArmed: Boolean? = null
) : Parcelable {

    /**
     * False while loading or while the lock state is Unknown, so either condition alone disables
     * the item.
     */
    val enabled get() = status != LockItemModelStatus.LOADING && lockStatus != LockStatus.Unknown
    val panelTimeZone get() = if (zoneOffset == null) PanelTimeZone.LocalTimeZone else PanelTimeZone.Offset(zoneOffset)

    /**
     * Needs admin rights and a finished load; a null isArmed counts as not armed, so only an
     * explicit true hides the footer.
     */
    val showSettingsFooter get() = !isLoading && hasAdminRights && isArmed != true
    val isLoading get() = status == LockItemModelStatus.LOADING
    val isLocked get() = lockStatus == LockStatus.Locked
    val isStatusUnknown get() = lockStatus == LockStatus.Unknown
}
