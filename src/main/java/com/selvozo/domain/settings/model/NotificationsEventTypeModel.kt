/*
 * Notification event kinds, each bound to a dotted type string; only Internet's string starts with
 * logs.
 */
package com.selvozo.domain.settings.model

enum class NotificationsEventTypeModel(val type: String) {
    ArmDisarm("home.event.type.local"),
    Battery("home.event.type.equip.battery"),
    Climate("home.event.type.climate.alert"),
    Internet("logs.type.communication"),
    Lock("home.event.type.ddl"),
    Power("home.event.type.mains"),
}
