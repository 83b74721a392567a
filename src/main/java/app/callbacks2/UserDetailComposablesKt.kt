/*
 * Holds the dialog, scaffold and key tag composables for the permanent user detail screen, and
 * sets the file's JVM class name to PermanentUserDetailScreen. Most entry points wrap their bodies
 * in JupiterContext so theme members such as stringResource and typography can be called
 * unqualified, while the others call AppTheme directly. None of them holds its own state: each
 * takes the user detail model and hands user actions straight back through its callbacks. The key
 * tag section works out from the model's key tag permissions whether it appears, whether its card
 * is clickable and which callback a click fires.
 */
@file:JvmName("PermanentUserDetailScreen")

package app.callbacks2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.panel.ui.JupiterContext
import app.ui2.CardContainer
import com.selvozo.jupiter.component.JupiterCardColorStyle
import com.selvozo.ui.R
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel
import com.selvozo.trackingutils.PermanentUserState
import com.selvozo.ui.people.permanent.detail.model.hasSystemAccess
import keytag.canDeleteKeyTag
import keytag.canEditKeyTag
import keytag.isKeyTagAddEnabled
import java.util.Locale

@Composable
fun ConfirmationButtons(onCancel: () -> Unit, onConfirm: () -> Unit) {
    // Tapping outside the dialog and tapping cancel both call onCancel, and because padding comes
    // after clickable, the end gap is still part of the cancel button's tap area.
    AlertDialog(
        onDismissRequest = onCancel,
        confirmButton = {
            Text(
                text = AppTheme.stringResource(R.string.js_settingsView_save),
                modifier = Modifier.clickable { onConfirm() },
                style = AppTheme.typography.labelLarge,
            )
        },
        dismissButton = {
            Text(
                text = AppTheme.stringResource(R.string.js_magicKey_action_cancel),
                modifier = Modifier
                    .clickable { onCancel() }
                    .padding(end = 8.dp),
                style = AppTheme.typography.labelLarge,
            )
        },
        title = { ConfirmationDialogTitle() },
        text = { ConfirmationDialogText() },
    )
}

@Composable
fun UserDetailContent(model: PermanentUserDetailUiModel, onBack: () -> Unit, onSave: () -> Unit) {
    JupiterContext {
        // Dismissing the dialog behaves like the back action and calls onBack.
        AlertDialog(
            onDismissRequest = onBack,
            confirmButton = { ActionButtonContent(onSave) },
            dismissButton = { DismissButtonContent(onBack) },
            title = { UserDetailDialogTitle() },
            text = { UserDetailDialogText(model) },
        )
    }
}

@Composable
fun UserDetailScaffold(
    permanentUserState: PermanentUserDetailUiModel,
    onCancel: () -> Unit,
    onEditClick: (PermanentUserState) -> Unit,
    onRemoveUserClick: () -> Unit,
    onErrorConsume: () -> Unit,
    onAddKeyTagClick: () -> Unit,
    onDeleteKeyTagClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    JupiterContext {
        // Arguments are passed by position in an order unlike this function's own parameters, so
        // any change to UserDetailScaffoldContent's parameter order must be mirrored here.
        UserDetailScaffoldContent(
            permanentUserState,
            onErrorConsume,
            onCancel,
            onDeleteKeyTagClick,
            onEditClick,
            onAddKeyTagClick,
            onRemoveUserClick,
        )
    }
}

@Composable
fun KeyTagSection(
    model: PermanentUserDetailUiModel,
    onDeleteKeyTagClick: () -> Unit,
    onAddKeyTagClick: () -> Unit,
) {
    JupiterContext {
        // Shown when a key tag can still be added or one is already assigned
        if ((model.canEditKeyTag() && model.canAddKeyTag && model.keyTag == null) || model.keyTag != null) {
            Text(
                text = stringResource(2132018122),
                modifier = Modifier.padding(top = 24.dp),
                style = typography.titleMedium,
            )
            // The card is clickable when the tag can be deleted, or when adding is allowed and
            // enabled, and a click deletes whenever deletion is allowed and adds otherwise. For
            // example, with no tag, editing and adding allowed but isKeyTagAddEnabled false, the
            // card is shown but ignores taps. Its color depends only on system access.
            CardContainer(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth()
                    .clickable(
                        enabled = model.canDeleteKeyTag() ||
                            (model.canEditKeyTag() && model.canAddKeyTag && model.isKeyTagAddEnabled()),
                        onClick = if (model.canDeleteKeyTag()) onDeleteKeyTagClick else onAddKeyTagClick,
                    ),
                colorStyle = if (model.hasSystemAccess()) {
                    JupiterCardColorStyle.Default
                } else {
                    JupiterCardColorStyle.Disabled
                },
            ) {
                KeyTagCardContent(model)
            }
            // The extra hint appears only under an empty card and only for users with system
            // access.
            if (model.keyTag == null && model.hasSystemAccess()) {
                Text(
                    text = stringResource(2132018689),
                    modifier = Modifier.padding(top = 8.dp),
                    color = colors.text.secondary,
                    style = typography.labelLarge,
                )
            }
        }
    }
}

/**
 * Uppercases with Locale.ROOT so the label does not change with the device locale, as it would for
 * the Turkish dotted i.
 */
@Composable
fun statusLabel(isEnabled: Boolean): String =
    AppTheme.stringResource(if (isEnabled) 2132017871 else 2132017750).uppercase(Locale.ROOT)
