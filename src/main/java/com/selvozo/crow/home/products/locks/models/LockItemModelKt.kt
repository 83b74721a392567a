/*
 * Builds display text and a Lock from a LockItemModel.
 */
@file:JvmName("LockItemModelKt")

package com.selvozo.crow.home.products.locks.models

import com.selvozo.models.Lock
import datetime.ZonedTime
import java.util.Locale

fun LockItemModel.getStatusText(
    currentLocale: Locale
): String {
    val label = statusLabel ?: ""
    // The timestamp is read and formatted in the panel's time zone; with no timestamp only the
    // label is returned, and a null label becomes an empty string.
    val time = changedTimestamp
        ?.let { timestamp -> ZonedTime.of(timestamp, panelTimeZone) }
        ?.format(currentLocale)

    return if (time != null) "$label $time"
    else label
}

/**
 * The account status is the enum constant's name, for example FINISHED.
 */
fun LockItemModel.toLock() =
    Lock(
        null,
        serial = serial,
        accountStatus = status.name,
        soundLevel = soundLevel,
        autoLockEnabled = autolockEnabled,
        zoneOffsetChangedUtc = changedTimestamp
    )
