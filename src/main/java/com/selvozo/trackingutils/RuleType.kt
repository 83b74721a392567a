package com.selvozo.trackingutils

/**
 * The kind of automation an AutomationEvent reports, sent as "automation_type".
 */
sealed class RuleType(val key: String) {
    data object ScheduledArmingAutomation : RuleType("scheduled_arming_automation")
    data object ScheduledSmartPlugAutomation : RuleType("scheduled_smart_plug_automation")
    data object AlarmSystemSmartPlugAutomation : RuleType("alarm_system_smart_plug_automation")
}
