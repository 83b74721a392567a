package com.selvozo.crow.home.communicationhub

/**
 * What a communication-hub announcement dialog is about: arming automations (first and second
 * version) or temperature alerts. NotificationDialogFragment maps each to its tracking type.
 */
enum class AnnouncementType {
    ARMING_AUTOMATIONS_V1,
    ARMING_AUTOMATIONS_V2,
    TEMPERATURE,
}
