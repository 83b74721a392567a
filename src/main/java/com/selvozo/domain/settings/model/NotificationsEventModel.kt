/*
 * Pairs one notification event type with whether it is turned on.
 */
package com.selvozo.domain.settings.model

data class NotificationsEventModel(
    val eventType: NotificationsEventTypeModel,
    val isEnabled: Boolean
)
