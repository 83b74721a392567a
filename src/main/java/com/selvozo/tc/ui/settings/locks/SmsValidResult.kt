package com.selvozo.tc.ui.settings.locks

/**
 * The result of a text command sent to the panel, as LocksSettingsFragment shows it (written from that caller, which
 * names it in its own package): sent, failed, or no panel to send it to.
 */
enum class SmsValidResult {
    Sent,
    Failed,
    UnknownPanel,
}
