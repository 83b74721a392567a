/*
 * Reasons a rule operation can fail; addTimeBasedRule wraps the mapped panel error in
 * OperationStatus.Failed.
 */
package automation.rules

sealed interface RuleError {
    data object MaximumArmRulesReached : RuleError
    data object PanelIsArmed : RuleError
    data object NoInternet : RuleError
    data object SystemsNotResponding : RuleError
    data object SkipRuleError : RuleError
    data object GenericFailure : RuleError
}
