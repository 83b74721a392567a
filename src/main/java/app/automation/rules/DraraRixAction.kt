package app.automation.rules

/**
 * Answers from the automation confirmation dialogs, handed to DraraRixViewModel.handleAction.
 */
sealed interface DraraRixAction {
    data class DisarmPanelClickedYes(val operation: RuleEditOperation) : DraraRixAction
    data object DisarmPanelClickedNo : DraraRixAction
    data object DiscardChangesClickedYes : DraraRixAction
    data object DeleteRuleConfirmationClickedYes : DraraRixAction
}
