/*
 * Lays out one rule wizard step as an (AppTheme, Composer, Int) -> Unit lambda. A
 * WizardStepScaffold with primary, secondary and next controls sits above a content surface that
 * holds RulesScreenContent. The isEdit flag picks the primary label, and isLoading together with
 * isEdit decides whether the next button is enabled.
 */
package app.automation.ui5

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import app.panel.ui.AppTheme
import app.ui2.ContentSurface
import app.ui2.WizardStepScaffold
import automation.rules.DraraRixUiState
import automation.rules.RuleDeleteEvent

private class RulesSectionContent(
    private val state: DraraRixUiState,
    private val isEnabled: () -> Boolean,
    private val onPrimary: () -> Unit,
    private val onSecondary: () -> Unit,
    private val onAddRule: () -> Unit,
    private val onRemoveRule: () -> Unit,
    private val onEdit: () -> Unit,
    private val onBack: () -> Unit,
    private val onSave: () -> Unit,
    private val onItemSelected: (RuleDeleteEvent) -> Unit,
    private val onDelete: () -> Unit,
    private val onClose: () -> Unit,
) : (AppTheme, Composer, Int) -> Unit {
    override fun invoke(p1: AppTheme, p2: Composer, p3: Int) {
        val scope = p1
        val isEdit = state.isEdit
        val isLoading = state.isLoading
        // Keyed on isLoading, isEdit and the current isEnabled() result, so the value follows
        // changes in any of them.
        val isNextStepEnabled = remember(isLoading , isEdit, isEnabled()) {
            // Loading always disables next. When editing, the result follows isEnabled();
            // otherwise it is true. For example, isLoading=false, isEdit=true and
            // isEnabled()=false give false.
            if (isLoading) false else if (isEdit) isEnabled() else true
        }
        Column {
            val primaryButtonText = if (isEdit) AppTheme.stringResource(2132017432) else AppTheme.stringResource(2132017422)
            WizardStepScaffold(primaryButtonText, onPrimary, onSecondary, isNextStepEnabled, showNext = true, nextTextRes = 2132018935)
            // Callbacks are matched by position, not by name. onAddRule and onRemoveRule become
            // the delete dialog's actions, and onEdit and onBack become the discard dialog's.
            // onSave, onDelete and onClose become the page's onAdd, onBack and onConfirm.
            ContentSurface(content = RulesScreenContent(state, scope, onAddRule, onRemoveRule, onEdit, onBack, onSave, onItemSelected, onDelete, onClose))
        }
    }
}
