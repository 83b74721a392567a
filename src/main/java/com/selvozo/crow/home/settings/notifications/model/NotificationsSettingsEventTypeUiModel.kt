/*
 * Event categories shown as setting rows. Each has a label string resource and an optional
 * description resource, and none of these entries sets a description.
 */
package com.selvozo.crow.home.settings.notifications.model

import androidx.annotation.StringRes
import com.selvozo.crow.R

enum class NotificationsSettingsEventTypeUiModel(
    @StringRes val labelText: Int,
    @StringRes val descriptionText: Int? = null
) {
    ArmDisarm(R.string.label_arm_disarm),
    Battery(R.string.label_notifications_battery),
    Lock(R.string.label_notifications_mechanical),
    Power(R.string.label_notifications_power),
    Internet(R.string.label_notifications_connectivity),
    Climate(R.string.label_notifications_climate)
}
