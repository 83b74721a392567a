/*
 * Builds the naming and details step for creating or editing a rule. At the top is a wizard header
 * whose title and right button depend on edit mode, and below it is a scrollable sheet with a
 * loading row, the rule editor, summary rows and a delete button. No change is held here, since
 * every change goes out through the callbacks. Flags in uiState decide which confirmation dialogs
 * appear above the sheet.
 */
package app.automation.ui6

import androidx.compose.foundation.layout.Column
import com.selvozo.crow.R
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import automation.rules.DraraRixUiState
import automation.rules.RuleEditAction
import app.panel.ui.AppTheme
import app.panel.ui.HeaderSpacing
import com.selvozo.domain.automation.model.TimeBasedRuleModel

@Composable
fun AppTheme.RuleNameSection(
    uiState: DraraRixUiState,
    selectedRule: TimeBasedRuleModel,
    isSaveEnabled: () -> Boolean,
    onNext: () -> Unit,
    onBack: () -> Unit,
    onDelete: () -> Unit,
    onSave: () -> Unit,
    onCancel: () -> Unit,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onNameChange: (String) -> RuleEditAction,
    onRuleChange: (RuleEditAction) -> Unit,
    onAction: () -> Unit,
    onNameClear: () -> Unit
) {
    // The step button is enabled only while not loading and once the rule has a name
    val enabled = remember(uiState.isLoading, uiState.isEdit, selectedRule) {
        // In edit mode isSaveEnabled() must also be true. For example, isLoading false, isEdit
        // true, isSaveEnabled() false and the name "Night" give a disabled button. The value is
        // recomputed only when isLoading, isEdit or selectedRule changes, so isSaveEnabled() is
        // read only at those times.
        !uiState.isLoading && if (uiState.isEdit) {
            isSaveEnabled() && selectedRule.name.isNotEmpty()
        } else selectedRule.name.isNotEmpty()
    }
    Column {
        val label = if (uiState.isEdit)
            stringResource(app.panel.R.string.title_edit_rule)
        else
            stringResource(app.panel.R.string.title_new_rule)
        // In edit mode the right header button moves on with onNext, and for a new rule it goes
        // back with onBack.
        val btnLeft = if (uiState.isEdit) onNext else onBack

        // The left header button always calls onDelete, and the unnamed true fills the parameter
        // that follows rightButtonEnabled.
        showWizardStep(
            title = label,
            leftButtonClick = onDelete,
            rightButtonClick = btnLeft,
            rightButtonEnabled = enabled,
            true,
            rightIconRes = app.panel.R.string.ic_continue_cancel
        )

        ContentSurface(
            content = {
                SheetContainer(
                    content = {
                        val scrollState = rememberScrollState()
                        Column(modifier = Modifier.padding(top = 12.dp).verticalScroll(scrollState)) {
                            Row(
                                modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 24.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Pushes the loading indicator to the end of the row
                                Spacer(modifier = Modifier.weight(1f))
                                // The indicator appears only while loading and carries a test tag
                                // so that UI tests can find it.
                                if (uiState.isLoading) {
                                    Divider(
                                        modifier = Modifier.size(HeaderSpacing).testTag("loading-indicator")
                                    )
                                }
                            }
                            // onNameChange only returns a RuleEditAction, and applying one goes
                            // through onRuleChange, which ruleEditor also receives.
                            ruleEditor(
                                uiState,
                                selectedRule,
                                onNameChange,
                                onRuleChange
                            )

                            ruleSummaryRows(
                                selectedRule,
                                onAction,
                                onNameClear
                            )

                            // Whether the delete button shows is passed separately as
                            // uiState.showDeleteButton, and its events go to the same
                            // onRuleChange.
                            deleteRuleButton(
                                uiState,
                                uiState.showDeleteButton,
                                onRuleChange
                            )

                        }

                    }
                )
                if (uiState.showDeleteConfirmationDialog) {
                    // The delete confirmation uses onSave and onCancel, while the discard-changes
                    // dialog below takes its visibility flag as an argument instead of being
                    // wrapped in an if.
                    showConfirmDialog(onSave, onCancel)
                }
                conditionalConfirmDialog(
                    uiState.showDiscardChangesConfirmationDialog,
                    onDismiss,
                    onConfirm
                )
            }
        )
    }
}
