/*
 * Event emitted when the user asks to delete a rule.
 */
package automation.rules

sealed interface RuleDeleteEvent {
    data object DeleteRuleClicked : RuleDeleteEvent
}
