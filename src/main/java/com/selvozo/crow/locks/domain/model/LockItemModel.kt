/*
 * Holds one lock's display state as a parcelable value. The flags below are derived from the
 * stored fields on each read, so they can never disagree with them.
 */
package com.selvozo.crow.locks.domain.model

import android.os.Parcelable
import com.selvozo.domain.panel.model.locks.LockStatusModel
import com.selvozo.domain.panel.model.locks.SoundLevelModel
import kotlinx.parcelize.Parcelize
import timezone.TimeZoneModel

@Parcelize
data class LockItemModel(
    val serial: String,
    val id: Int? = null,
    val label: String,
    val lockStatus: LockStatusModel,
    val previousLockStatus: LockStatusModel? = null,
    val statusLabel: String? = null,
    val status: LockItemModelStatus,
    val soundLevel: SoundLevelModel,
    val changedTimestamp: String? = null,
    val autolockEnabled: Boolean,
    val hasAdminRights: Boolean,
    val timeZone: TimeZoneModel? = null,
    val isArmed: Boolean? = null,
    val statusChanged: Boolean = true,
) : Parcelable {

    /**
     * Only admins get the settings footer.
     */
    val showSettingsFooter: Boolean
        get() = hasAdminRights

    /**
     * True when the lock status is Unknown or the item status is LOADING; either one alone is
     * enough.
     */
    val unknownOrLoadingStatus
        get() = isStatusUnknown || isLoading

    val isLoading: Boolean
        get() = status == LockItemModelStatus.LOADING

    val isStatusUnknown: Boolean
        get() = lockStatus == LockStatusModel.Unknown
}
