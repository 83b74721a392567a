/*
 * Composables for the rule wizard: a screen that passes the wizard state and every callback
 * unchanged into RulesSectionContent inside a JupiterContext, a row that shows the rule's arming
 * event either as a header label or as an icon with a description, and a destructive delete
 * button. The row and the button keep no state of their own. The caller's DraraRixUiState, through
 * the isEdit, isLoading and isAdmin flags, decides what is drawn.
 */
package app.automation.ui5

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.selvozo.crow.R
import com.selvozo.crow.home.products.automation.v2.model.ArmingEventUiModel
import com.selvozo.jupiter.component.ButtonSize
import com.selvozo.jupiter.component.ButtonType
import app.ui2.Button
import app.ui2.Divider
import app.automation.ui3.ActionIcons.armingEventIconResId
import automation.rules.DraraRixUiState
import automation.rules.RuleDeleteEvent
import app.panel.ui.AppTheme
import app.panel.ui.HeaderSpacing
import app.panel.ui.JupiterContext

/**
 * Entry point of the wizard. It only wraps and forwards, so a new callback has to be threaded
 * through both this signature and the RulesSectionContent call below.
 */
@Composable
internal fun RuleWizardScreen(
    uiState: DraraRixUiState,
    hasRuleDataBeenEdited: () -> Boolean,
    onAddActionClick: () -> Unit,
    onArmingEventClick: () -> Unit,
    onCloseWizard: () -> Unit,
    onConfirmDeleteRule: () -> Unit,
    onConfirmDiscardChanges: () -> Unit,
    onEditRuleEvent: (RuleDeleteEvent) -> Unit,
    onDismissDeleteConfirmationDialog: () -> Unit,
    onDismissDiscardChangesDialog: () -> Unit,
    onOpenEvdaVoClick: () -> Unit,
    onSave: () -> Unit,
    modifier: Modifier = Modifier,
) {
    JupiterContext {
        // Each callback is passed by name, so the argument order here does not have to match the
        // parameter order of either function.
        RulesSectionContent(
            uiState = uiState,
            hasRuleDataBeenEdited = hasRuleDataBeenEdited,
            onCloseWizard = onCloseWizard,
            onSave = onSave,
            onConfirmDeleteRule = onConfirmDeleteRule,
            onDismissDeleteConfirmationDialog = onDismissDeleteConfirmationDialog,
            onConfirmDiscardChanges = onConfirmDiscardChanges,
            onDismissDiscardChangesDialog = onDismissDiscardChangesDialog,
            onAddActionClick = onAddActionClick,
            onEditRuleEvent = onEditRuleEvent,
            onArmingEventClick = onArmingEventClick,
            onOpenEvdaVoClick = onOpenEvdaVoClick,
        )
    }
}

@Composable
private fun ArmingEventIcon(
    model: ArmingEventUiModel,
    modifier: Modifier = Modifier,
) {
    // The icon is decorative: contentDescription is null, so accessibility services skip it and
    // the neighbouring text carries the meaning. The drawable comes from armingEventIconResId for
    // the given model.
    Icon(
        painter = painterResource(id = armingEventIconResId(model)),
        contentDescription = null,
        modifier = modifier,
    )
}

/**
 * Lays out one full-width row. In edit mode it shows the event's icon and description; otherwise
 * it shows a generic "when" header. Both branches use the "when-lbl" test tag, so UI tests find
 * the label in either mode.
 */
@Composable
internal fun ArmingEventRow(
    model: ArmingEventUiModel,
    isEdit: Boolean,
    isLoading: Boolean,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (isEdit) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                ArmingEventIcon(model)
                Text(
                    modifier = Modifier
                        .padding(start = 12.dp, top = 4.dp)
                        .testTag("when-lbl"),
                    text = armingEventDescription(model),
                    textAlign = TextAlign.Start,
                    style = AppTheme.typography.body,
                )
            }
        } else {
            // weight(1f) makes the header take the width left over in the outer Row, which pushes
            // any loading indicator to the trailing edge.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .testTag("when-lbl"),
                text = AppTheme.stringResource(id = R.string.rules_edit_item_when_header),
                textAlign = TextAlign.Start,
                style = AppTheme.typography.body,
            )
        }
        // While loading, the weighted Spacer pushes the indicator to the end. In edit mode it is
        // the only weighted child, so it fills the whole gap after the icon and description.
        if (isLoading) {
            Spacer(modifier = Modifier.weight(1f))
            Divider(modifier = Modifier.size(HeaderSpacing.spacing).testTag("loading-indicator"))
        }
    }
}

/**
 * Draws nothing unless the state is in edit mode and isAdmin is true. For example, an admin
 * creating a new rule (isEdit false) sees no button.
 */
@Composable
internal fun DeleteRuleButton(
    uiState: DraraRixUiState,
    isAdmin: Boolean,
    onDelete: (RuleDeleteEvent) -> Unit,
) {
    JupiterContext {
        if (uiState.isEdit && isAdmin) {
            // Deleting is only enabled while the rule is not loading
            val enabled = remember(uiState) { !uiState.isLoading }
            // Keyed on enabled and onDelete, so the click handler is rebuilt only when loading
            // flips or a new callback arrives, not on every recomposition.
            val onButtonClick = remember(enabled, onDelete) {
                DismissAction(enabled, onDelete)
            }
            Button(
                text = stringResource(id = R.string.rules_settings_delete_rule_btn_text),
                buttonType = ButtonType.DestructiveSecondary,
                buttonSize = ButtonSize.Large,
                onClick = onButtonClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp, bottom = 12.dp)
                    .testTag("delete-rule-btn"),
                iconResId = R.drawable.ic_trash_24,
            )
        }
    }
}
