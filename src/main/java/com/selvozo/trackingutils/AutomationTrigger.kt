package com.selvozo.trackingutils

/**
 * The arming event an event-based automation reacts to, sent as "automation_trigger".
 */
data class AutomationTrigger(val key: String)
