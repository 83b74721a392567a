/*
 * Hands the smart plug settings state, model and callbacks straight to SmartPlugEditContent, each
 * under that composable's parameter name.
 */
package smartplug.ui

import app.ui.evdavo.EvdaVoUiState
import com.selvozo.domain.evdavo.model.SmartPlugItemModel
import androidx.compose.runtime.Composable

@Composable
fun EvdaVoPanel(
    state: EvdaVoUiState,
    isEnabled: () -> Boolean,
    model: SmartPlugItemModel?,
    onEdit: () -> Unit,
    onDismiss: () -> Unit,
    onDelete: () -> Unit,
    onRename: () -> Unit,
    onNameChange: (String) -> Unit,
) {
    // isEnabled is passed on as a lambda rather than a Boolean, so SmartPlugEditContent evaluates
    // it whenever it reads it.
    SmartPlugEditContent(
        uiState = state,
        hasNameBeenEdited = isEnabled,
        model = model,
        onActionClick = onEdit,
        onBackClick = onDismiss,
        onDiscardChanges = onDelete,
        onHideDiscardChangesDialog = onRename,
        onSmartPlugNameUpdate = onNameChange,
    )
}
