/*
 * Closed set of targets for confirmation flows: the discard-changes dialog, the delete-rule
 * dialog, or the rules list.
 */
package app.automation.rules

sealed interface ConfirmationNavigation {
    data object ToDiscardChangesConfirmationDialog : ConfirmationNavigation
    data object ToDeleteRuleConfirmationDialog : ConfirmationNavigation
    data object ToRulesListScreen : ConfirmationNavigation
}
