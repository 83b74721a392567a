/*
 * A closed set of alarm states, each with a constant string key, visible only within this module.
 */
package app.tracking

internal sealed class AlarmState(val key: String) {
    data object WhenAlarm : AlarmState("alarm_state_when_alarm")

    data object WhenPartialArming : AlarmState("alarm_state_when_part_arming")

    data object WhenArming : AlarmState("alarm_state_when_arming")

    data object WhenDisarming : AlarmState("alarm_state_when_disarming")
}
