/*
 * Closed set of screen targets the rules feature can navigate to.
 */
package app.automation.rules

sealed interface NavigationEvent {
    data object ToEditRuleScreen : NavigationEvent
    data object ToAddRuleScreen : NavigationEvent
    data object ToHomeScreen : NavigationEvent
    data object ToNotificationTips : NavigationEvent
}
