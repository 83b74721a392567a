package smartplug.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import app.ui.evdavo.EvdaVoUiState
import app.ui2.LabeledTextField
import com.selvozo.domain.evdavo.model.SmartPlugItemModel
import java.util.regex.Pattern

/**
 * The body of the smart plug edit screen: the label field, the plug's type description and, when
 * the ui state asks for it, the discard-changes dialog. A new label longer than the plug's
 * maximum length or holding a symbol such as an emoji is ignored; Done hides the keyboard.
 */
@Composable
fun ArmingPanelUseCaseContent(
    uiState: EvdaVoUiState,
    onHideDiscardChangesDialog: () -> Unit,
    onDiscardChanges: () -> Unit,
    model: SmartPlugItemModel,
    keyboardController: SoftwareKeyboardController?,
    onSmartPlugNameUpdate: (String) -> Unit,
) {
    ConditionalDiscardDialog(
        showDiscardChangesDialog = uiState.showDiscardChangesConfirmationDialog,
        onDismiss = onHideDiscardChangesDialog,
        onDiscard = onDiscardChanges,
    )
    Column {
        LabeledTextField(
            value = model.label,
            onValueChange = { newValue ->
                val invalidLength = newValue.length > model.labelMaxLength
                val containsRestricted = Pattern.compile("\\p{So}+", Pattern.CASE_INSENSITIVE).matcher(newValue).find()
                if (!(invalidLength || containsRestricted)) {
                    onSmartPlugNameUpdate(newValue)
                }
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = !uiState.isLoading,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
        )
        SmartPlugTypeDescription(model.type)
    }
}
