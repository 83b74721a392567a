/*
 * The three screens of the rule flow: list, name entry and details.
 */
package app.automation.rules

sealed interface RuleScreenDestination {
    data object RulesList : RuleScreenDestination
    data object RuleName : RuleScreenDestination
    data object RuleDetails : RuleScreenDestination
}
