/*
 * Pairs each notification event kind with the key used by the API and the string resource for its
 * label. `descriptionText` defaults to null, and none of the listed entries sets it.
 */
package com.selvozo.crow.home.settings.notifications

import androidx.annotation.StringRes
import com.selvozo.sectoralarm.R

enum class NotificationEventType(val apiValue: String, @StringRes val labelText: Int, @StringRes val descriptionText: Int? = null) {
    ArmDisarm("home.event.type.local", R.string.notification_settings_label_local),
    Battery("home.event.type.equip.battery", R.string.notification_settings_label_battery),
    Lock("home.event.type.ddl", R.string.notification_event_lock),
    Power("home.event.type.mains", R.string.notification_settings_label_mains),
    Internet("logs.type.communication", R.string.notification_settings_label_communication);

    /**
     * The empty companion lets extension functions be declared on
     * `NotificationEventType.Companion`.
     */
    companion object
}
