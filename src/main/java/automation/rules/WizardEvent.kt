/*
 * Event telling the wizard host to close, optionally refreshing the rule list.
 */
package automation.rules

sealed interface WizardEvent {
    data class CloseWizard(val refreshList: Boolean) : WizardEvent
}
