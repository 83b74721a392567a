package smartplug.ui

import app.ui.evdavo.EvdaVoUiState
import com.selvozo.domain.evdavo.model.SmartPlugItemModel
import androidx.compose.runtime.Composable

/**
 * Pass-through to SmartPlugEditContent. isEnabled stays a lambda, so it is read wherever it is
 * called rather than when this function runs.
 */
@Composable
fun EvdaVoPanel(
    state: EvdaVoUiState,
    isEnabled: () -> Boolean,
    model: SmartPlugItemModel,
    onEdit: () -> Unit,
    onDismiss: () -> Unit,
    onDelete: () -> Unit,
    onRename: () -> Unit,
    onNameChange: (String) -> Unit,
) {
    SmartPlugEditContent(
        state = state,
        isEnabled = isEnabled,
        model = model,
        onEdit = onEdit,
        onDismiss = onDismiss,
        onDelete = onDelete,
        onRename = onRename,
        onNameChange = onNameChange,
    )
}
