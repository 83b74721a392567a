/*
 * Converts between the domain LockModel and the screen's LockUiModel in both directions, filling
 * in gaps on the way in. Going out, only fields the domain model accepts are passed; going in, the
 * caller supplies UI context such as admin rights, time zone and an optional status override.
 */
package com.selvozo.crow.home.products.locks.model

import app.datetime.PanelTimeZone
import com.selvozo.crow.R
import com.selvozo.domain.panel.model.locks.LockModel
import com.selvozo.domain.panel.model.locks.LockStatusModel
import com.selvozo.domain.panel.model.locks.SoundLevelModel
import localization.StringProvider

/**
 * UI-only fields such as uiStatus, hasAdminRights, timeZone and selectedLanguage are not passed
 * back.
 */
fun LockUiModel.toDomainModel(): LockModel {
    return LockModel(
        label = label,
        id = id,
        serial = serial,
        soundLevel = soundLevel,
        isAutoLockEnabled = autolockEnabled,
        lastChanged = changedTimestamp,
        manufacturer = manufacturer,
    )
}

fun LockModel.toUiModel(
    statusOverride: LockStatusUiModel?,
    translationService: StringProvider?,
    hasAdminRights: Boolean,
    statusChanged: Boolean,
    timeZone: PanelTimeZone?
): LockUiModel {
    // Any status other than Locked or Unlocked uses the unknown label.
    val statusResId = when (lockStatus) {
        LockStatusModel.Locked -> {
            R.string.panel_lock_status_locked
        }

        LockStatusModel.Unlocked -> {
            R.string.panel_lock_status_unlocked
        }

        else -> {
            R.string.panel_lock_status_unknown
        }
    }

    // uiStatus checks the original serial, not the placeholder: with no override, a null serial
    // gives UNKNOWN and a present one gives FINISHED, while an override such as LOADING always
    // wins. A null translationService leaves lockStatusLabel null.
    return LockUiModel(
        serial = serial ?: "serial unavailable",
        label = label.orEmpty(),
        changedTimestamp = lastChanged,
        timeZone = timeZone,
        autolockEnabled = isAutoLockEnabled,
        id = id,
        statusChanged = statusChanged,
        lockStatus = lockStatus,
        lockStatusLabel = translationService?.getStringById(statusResId),
        soundLevel = soundLevel ?: SoundLevelModel.UNKNOWN,
        hasAdminRights = hasAdminRights,
        uiStatus = statusOverride
            ?: if (serial == null) LockStatusUiModel.UNKNOWN else LockStatusUiModel.FINISHED,
        manufacturer = manufacturer,
        selectedLanguage = selectedLanguage,
    )
}
