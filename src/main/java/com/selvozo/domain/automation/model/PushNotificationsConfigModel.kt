/*
 * Combines two notification toggles; push counts as enabled only when both the system and app
 * flags are true.
 */
package com.selvozo.domain.automation.model

data class PushNotificationsConfigModel(
    val isSystemNotificationsEnabled: Boolean,
    val isAppNotificationsEnabled: Boolean
) {
    val isPushNotificationsEnabled: Boolean
        get() = isSystemNotificationsEnabled && isAppNotificationsEnabled
}
