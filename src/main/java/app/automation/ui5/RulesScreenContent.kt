/*
 * Draws the rule wizard page body as a (Composer, Int) -> Unit lambda. It first draws a full-width
 * RuleWizardPageContent and then at most two confirmation dialogs, driven by flags in the UI
 * state. The delete dialog receives onRemove and onEdit, and the discard-changes dialog receives
 * onToggle and onSelect.
 */
package app.automation.ui5

import androidx.compose.runtime.Composer
import app.automation.arming.ConditionalConfirmDialog
import app.automation.dialog.showConfirmDialog
import app.panel.ui.AppTheme
import app.ui2.FillWidthContainer
import automation.rules.DraraRixUiState
import automation.rules.RuleDeleteEvent

private class RulesScreenContent(
    private val state: DraraRixUiState,
    private val scope: AppTheme,
    private val onRemove: () -> Unit,
    private val onEdit: () -> Unit,
    private val onToggle: () -> Unit,
    private val onSelect: () -> Unit,
    private val onAdd: () -> Unit,
    private val onItemSelected: (RuleDeleteEvent) -> Unit,
    private val onBack: () -> Unit,
    private val onConfirm: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        val showDeleteConfirmationDialog = state.showDeleteConfirmationDialog
        FillWidthContainer(content = { RuleWizardPageContent(state, scope, onItemSelected, onBack, onAdd, onConfirm) })
        // The delete dialog is composed only while its flag is set, whereas the discard dialog
        // below is always called and receives its flag as an argument.
        if (showDeleteConfirmationDialog) {
            showConfirmDialog(scope, onRemove, onEdit)
        }
        val showDiscardChangesConfirmationDialog = state.showDiscardChangesConfirmationDialog
        ConditionalConfirmDialog(scope, showDiscardChangesConfirmationDialog, onToggle, onSelect)
    }
}
