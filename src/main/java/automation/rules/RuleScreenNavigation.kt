/*
 * Navigation targets for the rule screens. Both edit targets carry a smart-plug flag, and only the
 * event-based target defaults it to true.
 */
package automation.rules

sealed interface RuleScreenNavigation {
    data object ToHomeScreen : RuleScreenNavigation
    data object ToAddRuleScreen : RuleScreenNavigation
    data class ToEditTimeBasedRuleScreen(val isSmartPlugRule: Boolean) : RuleScreenNavigation
    data class ToEditEventBasedRulesScreen(val isSmartPlugRule: Boolean = true) : RuleScreenNavigation
    data object ToNotificationTips : RuleScreenNavigation
}
