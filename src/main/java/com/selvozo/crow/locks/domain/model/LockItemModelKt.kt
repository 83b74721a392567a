/*
 * Converts between the panel's LockModel and LockItemModel, and builds the status line shown for a
 * lock. toLockItemModel picks a translated label from the lock state and resolves an item status
 * from an override or from whether a serial exists. toLockModel maps back only the fields that
 * LockModel takes, so lockStatus, admin rights, time zone and status flags are not carried back.
 */
@file:JvmName("LockItemModelKt")

package com.selvozo.crow.locks.domain.model

import com.selvozo.crow.R
import com.selvozo.domain.panel.model.locks.LockModel
import com.selvozo.domain.panel.model.locks.LockStatusModel
import com.selvozo.domain.panel.model.locks.SoundLevelModel
import common.ThemeScope
import dates.formatLastChanged
import java.util.Locale
import com.selvozo.services.TranslationService
import strings.format
import texts.prefixWith
import timezone.TimeZoneModel

fun LockItemModel.getStatusText(
    translationService: TranslationService,
    currentLocale: Locale,
): String {
    val changedTimestamp = formatLastChanged(
        translationService,
        currentLocale,
        changedTimestamp,
        timeZone
    )

    val statusText = statusLabel?.let { format(it) }
    // A blank formatted timestamp gives an empty string instead of being passed to joinText.
    val changedText = if (changedTimestamp.isBlank()) "" else ThemeScope.joinText("", changedTimestamp)
    return statusText prefixWith changedText
}

fun LockModel.toLockItemModel(
    statusOverride: LockItemModelStatus?,
    translationService: TranslationService?,
    hasAdminRights: Boolean,
    statusChanged: Boolean,
    timeZone: TimeZoneModel?,
): LockItemModel {
    val lockState = this.lockStatus
    // Locked and Unlocked each get their own string; any other state, Unknown included, uses the
    // stays-same string.
    val statusLabelResId = when (lockState) {
        LockStatusModel.Locked -> R.string.dm_app_lock
        LockStatusModel.Unlocked -> R.string.dm_app_unlock
        else -> R.string.dm_app_stays_same
    }

    // An explicit statusOverride wins. Without one, a null serial gives UNKNOWN and any serial
    // gives FINISHED, even though the serial field then holds a placeholder. statusLabel stays
    // null when no translation service is given.
    return LockItemModel(
        serial = this.serial ?: "serial unavailable",
        id = this.id,
        label = this.label.orEmpty(),
        lockStatus = lockState,
        statusLabel = translationService?.getString(statusLabelResId),
        status = statusOverride
            ?: if (this.serial == null) LockItemModelStatus.UNKNOWN else LockItemModelStatus.FINISHED,
        soundLevel = this.soundLevel ?: SoundLevelModel.UNKNOWN,
        changedTimestamp = this.lastChanged,
        autolockEnabled = this.isAutoLockEnabled,
        hasAdminRights = hasAdminRights,
        statusChanged = statusChanged,
        timeZone = timeZone
    )
}

/**
 * The serial here is never null, so a placeholder serial is passed on as it stands.
 */
fun LockItemModel.toLockModel() = LockModel(
    label = label,
    id = id,
    serial = serial,
    soundLevel = soundLevel,
    isAutoLockEnabled = autolockEnabled,
    lastChanged = changedTimestamp,
)
