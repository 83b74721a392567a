/*
 * Converts a lock UI model into the live-app lock item, copying most fields directly.
 */
package com.selvozo.crow.home.allefen.doorlock.model

import com.selvozo.crow.home.products.locks.model.LockUiModel
import app.status.text.StatusTextFormatter
import localization.StringProvider
import java.util.Locale

/**
 * The status label comes from formatting the change timestamp with the device's default locale and
 * the lock's time zone.
 */
internal fun LockUiModel.toLiveAppModel(translationService: StringProvider) =
    LiveAppLockItemModel(
        serial = serial,
        label = label,
        lockStatus = lockStatus,
        uiStatus = uiStatus,
        lockStatusLabel = StatusTextFormatter.formatMessage(
            stringProvider = translationService,
            locale = Locale.getDefault(),
            message = changedTimestamp,
            timeZone = timeZone
        ),
        showSettingFooter = showSettingsFooter,
        statusChanged = statusChanged,
    )
