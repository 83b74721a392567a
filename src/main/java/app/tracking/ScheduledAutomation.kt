/*
 * A closed set of scheduled automation kinds, each identified by the constant string in key.
 */
package app.tracking

sealed class ScheduledAutomation(val key: String) {
    data object Alarm : ScheduledAutomation("scheduled_arming_automation")

    data object AlarmSystemSmartPlug : ScheduledAutomation("alarm_system_smart_plug_automation")

    data object SmartPlug : ScheduledAutomation("scheduled_smart_plug_automation")
}
